/*
 * A modal Swing dialog for the page-mode print area and position. The user types the area as
 * x,y,width,height and the horizontal and vertical positions, and presses Ok. The dialog does not
 * call the printer itself: it hands the values to its parent JPOSFrame's PMArea and
 * PMHandVPosition, which log their outcome in the frame's result log. A position that is not a
 * number is shown in red and nothing is sent.
 */
package lanlavex;

import java.awt.Color;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.WindowConstants;

public class PMArea extends JDialog {
    private JButton btnPMAreaOk;
    /**
     * Red status label: the parse message after a failure, a single space after success.
     */
    private JLabel error;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JPanel pnlPMArea;
    private JTextField txtHorizontalPosition;
    private JTextField txtPrintArea;
    private JTextField txtVerticalPosition;

    /**
     * The parent must be a JPOSFrame: the Ok handler casts getOwner() to that type and calls its
     * PMArea and PMHandVPosition.
     */
    public PMArea(Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    private void initComponents() {
        this.pnlPMArea = new JPanel();
        this.jLabel1 = new JLabel();
        this.jLabel2 = new JLabel();
        this.jLabel3 = new JLabel();
        this.txtPrintArea = new JTextField();
        this.txtHorizontalPosition = new JTextField();
        this.txtVerticalPosition = new JTextField();
        this.btnPMAreaOk = new JButton();
        this.error = new JLabel();

        // Closing the window disposes the dialog; Ok hides it only after both positions parse.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

        this.pnlPMArea.setBorder(BorderFactory.createTitledBorder("Method Parameters"));

        this.jLabel1.setText("PrintArea (x,y,width,height)");

        this.jLabel2.setText("HorizontalPosition");

        this.jLabel3.setText("VerticalPosition");

        // The print area is kept as one text of four comma-separated numbers in x,y,width,height
        // order and is handed on unparsed; the default asks for a 400 by 300 area at 0,0.
        this.txtPrintArea.setText("0,0,400,300");

        // Both positions default to 0 and must be decimal ints; the handler trims surrounding
        // spaces before parsing.
        this.txtHorizontalPosition.setText("0");

        this.txtVerticalPosition.setText("0");

        this.btnPMAreaOk.setText("Ok");
        this.btnPMAreaOk.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnPMAreaOkActionPerformed(evt);
            }
        });

        this.error.setForeground(new Color(255, 0, 0));

        // Panel layout, horizontally: the red label spans the width (preferred 296, may grow);
        // above it the captions, a stretchable gap of preferred 20 and a column with the area
        // field 120 wide, both position fields 60 wide and the Ok button.
        GroupLayout pnlPMAreaLayout = new GroupLayout(this.pnlPMArea);
        this.pnlPMArea.setLayout(pnlPMAreaLayout);
        pnlPMAreaLayout.setHorizontalGroup(pnlPMAreaLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(pnlPMAreaLayout.createSequentialGroup().addContainerGap()
                .addGroup(pnlPMAreaLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(this.error, GroupLayout.DEFAULT_SIZE, 296, Short.MAX_VALUE)
                .addGroup(pnlPMAreaLayout.createSequentialGroup().addGroup(pnlPMAreaLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(this.jLabel1).addComponent(this.jLabel2).addComponent(this.jLabel3))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 20, Short.MAX_VALUE)
                .addGroup(pnlPMAreaLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(this.txtPrintArea, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                .addComponent(this.txtHorizontalPosition, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                .addComponent(this.txtVerticalPosition, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                .addComponent(this.btnPMAreaOk)))).addContainerGap()));

        // Vertically: three baseline-aligned caption and field rows 14 px apart, then 14 px to Ok
        // and 9 px to the red label, held at 14 px tall.
        pnlPMAreaLayout.setVerticalGroup(pnlPMAreaLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(pnlPMAreaLayout.createSequentialGroup().addContainerGap()
                .addGroup(pnlPMAreaLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(this.txtPrintArea, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(this.jLabel1)).addGap(14, 14, 14)
                .addGroup(pnlPMAreaLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(this.txtHorizontalPosition, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(this.jLabel2)).addGap(14, 14, 14)
                .addGroup(pnlPMAreaLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(this.txtVerticalPosition, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(this.jLabel3)).addGap(14, 14, 14)
                .addComponent(this.btnPMAreaOk)
                .addGap(9, 9, 9).addComponent(this.error, GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE).addContainerGap()));

        // The panel keeps its preferred width with at least 41 px spare on its right and fills the
        // dialog's height.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup().addContainerGap()
                .addComponent(this.pnlPMArea, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(41, Short.MAX_VALUE)));
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup().addContainerGap()
                .addComponent(this.pnlPMArea, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addContainerGap()));

        // pack follows the layouts because it sizes the dialog from their preferred sizes.
        pack();
    }

    /**
     * Both positions are parsed before anything is sent, so a bad one leaves the printer and the
     * frame's log untouched. The frame logs the outcome of the area and position calls itself.
     */
    private void btnPMAreaOkActionPerformed(ActionEvent evt) {
        // h and v are declared outside the try so they can be used after it; the return in the
        // catch is what lets the compiler treat both as assigned below.
        int h;
        int v;
        try {
            h = Integer.parseInt(this.txtHorizontalPosition.getText().trim());
            // Parsing stops at the first bad field: with horizontal "10" and vertical "abc" the
            // vertical parse throws, and its message names the bad text.
            v = Integer.parseInt(this.txtVerticalPosition.getText().trim());
        } catch (NumberFormatException e) {
            this.error.setText(e.getMessage());
            return;
        }
        // The cast comes after parsing, so with unparseable positions the owner is never touched.
        JPOSFrame frame = (JPOSFrame) getOwner();
        // The area text goes to the frame exactly as typed, untrimmed; the area call is made first
        // and the position call second.
        frame.PMArea(this.txtPrintArea.getText());
        frame.PMHandVPosition(h, v);
        // The label is reset and the dialog hidden whatever the frame's calls reported, since
        // those results go to the frame's log, not back here.
        this.error.setText(" ");
        super.setVisible(false);
    }
}
