/*
 * A modal Swing dialog for printing an image file on the receipt station of the shared printer
 * object. The user types the file's path or picks it with Browse, chooses the alignment and
 * presses Ok. The handler sends one printBitmap call to JPOSFrame.printer; on failure the dialog
 * stays open and shows the message in red.
 */
package lanlavex;

import java.awt.Color;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.WindowConstants;

import jpos.POSPrinterConst;

public class PrintBitmap extends JDialog {
    private JButton btnBrowse;
    private JButton btnPrintBitmapOk;
    private JComboBox comboAlignment;
    /**
     * Red status label: the exception message after a failure, a single space after success.
     */
    private JLabel error;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JPanel pnlPrintBitmap;
    private JTextField txtPath;

    /**
     * Building the dialog reads nothing from the printer; the printer is used only when Ok is
     * pressed.
     */
    public PrintBitmap(Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    private void initComponents() {
        this.pnlPrintBitmap = new JPanel();
        this.jLabel1 = new JLabel();
        this.jLabel2 = new JLabel();
        this.comboAlignment = new JComboBox<>();
        this.txtPath = new JTextField();
        this.btnBrowse = new JButton();
        this.btnPrintBitmapOk = new JButton();
        this.error = new JLabel();

        // Closing the window disposes the dialog; a successful Ok only hides it, ending a modal
        // setVisible(true) either way.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

        this.pnlPrintBitmap.setBorder(BorderFactory.createTitledBorder("Method Parameters"));

        this.jLabel1.setText("Alignment");
        this.jLabel2.setText("File");

        // Index order matters: the handler maps indices 0 to 2 to PTR_BM_LEFT, PTR_BM_CENTER and
        // PTR_BM_RIGHT.
        this.comboAlignment.setModel(new DefaultComboBoxModel<>(new String[]{"Left", "Center", "Right"}));

        // Browse only fills the path field; nothing is sent to the printer until Ok.
        this.btnBrowse.setText("Browse");
        this.btnBrowse.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnBrowseActionPerformed(evt);
            }
        });

        this.btnPrintBitmapOk.setText("Ok");
        this.btnPrintBitmapOk.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnPrintBitmapOkActionPerformed(evt);
            }
        });

        this.error.setForeground(new Color(255, 0, 0));

        // Panel layout, horizontally: the red label spans the width (preferred 296, may grow);
        // above it the captions, a stretchable gap of preferred 53, and a column with the
        // alignment combo 140 wide, the path field 180 wide with Browse to its right, and the Ok
        // button.
        GroupLayout pnlPrintBitmapLayout = new GroupLayout(this.pnlPrintBitmap);
        this.pnlPrintBitmap.setLayout(pnlPrintBitmapLayout);
        pnlPrintBitmapLayout.setHorizontalGroup(pnlPrintBitmapLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(pnlPrintBitmapLayout.createSequentialGroup().addContainerGap()
                .addGroup(pnlPrintBitmapLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(this.error, GroupLayout.DEFAULT_SIZE, 296, Short.MAX_VALUE)
                .addGroup(pnlPrintBitmapLayout.createSequentialGroup()
                .addGroup(pnlPrintBitmapLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(this.jLabel1).addComponent(this.jLabel2))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 53, Short.MAX_VALUE)
                .addGroup(pnlPrintBitmapLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(this.comboAlignment, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
                .addGroup(pnlPrintBitmapLayout.createSequentialGroup()
                .addComponent(this.txtPath, GroupLayout.PREFERRED_SIZE, 180, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.btnBrowse))
                .addComponent(this.btnPrintBitmapOk)))).addContainerGap()));

        // Vertically: combo row, a related-size gap, then path field, Browse and caption on one
        // baseline, 14 px to Ok and 9 px to the red label, held at 14 px tall.
        pnlPrintBitmapLayout.setVerticalGroup(pnlPrintBitmapLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(pnlPrintBitmapLayout.createSequentialGroup().addContainerGap()
                .addGroup(pnlPrintBitmapLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(this.comboAlignment, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(this.jLabel1))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(pnlPrintBitmapLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(this.txtPath, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(this.btnBrowse).addComponent(this.jLabel2)).addGap(14, 14, 14)
                .addComponent(this.btnPrintBitmapOk)
                .addGap(9, 9, 9).addComponent(this.error, GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE).addContainerGap()));

        // The panel keeps its preferred width with at least 41 px spare on its right and fills the
        // dialog's height.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup().addContainerGap()
                .addComponent(this.pnlPrintBitmap, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(41, Short.MAX_VALUE)));
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup().addContainerGap()
                .addComponent(this.pnlPrintBitmap, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addContainerGap()));

        // pack follows the layouts because it sizes the dialog from their preferred sizes.
        pack();
    }

    private void btnBrowseActionPerformed(ActionEvent evt) {
        // A new chooser is made on each press, so it does not start where the last pick was made;
        // passing this dialog to showOpenDialog makes it the chooser's parent.
        JFileChooser chooser = new JFileChooser();
        // Only an approved choice writes the field; cancelling or closing the chooser leaves the
        // typed path as it was.
        if (chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
            // The chosen file's path replaces whatever was typed before.
            this.txtPath.setText(chooser.getSelectedFile().getPath());
        }
    }

    private void btnPrintBitmapOkActionPerformed(ActionEvent evt) {
        // The selected index picks from this array, so the array order must follow the combo's
        // Left, Center, Right order; the model starts with Left selected, and for example index 1
        // gives PTR_BM_CENTER.
        int alignment = new int[]{POSPrinterConst.PTR_BM_LEFT, POSPrinterConst.PTR_BM_CENTER,
            POSPrinterConst.PTR_BM_RIGHT}[this.comboAlignment.getSelectedIndex()];
        try {
            // Station is always the receipt and the width always PTR_BM_ASIS, so only the path and
            // alignment vary; the path text is passed exactly as typed, without trimming.
            JPOSFrame.printer.printBitmap(POSPrinterConst.PTR_S_RECEIPT, this.txtPath.getText(), POSPrinterConst.PTR_BM_ASIS, alignment);
            // Clears an earlier failure message before the dialog hides.
            this.error.setText(" ");
        } catch (Exception e) {
            this.error.setText(e.getMessage());
            // Returning leaves the dialog open with the message, so path or alignment can be
            // changed and Ok pressed again.
            return;
        }
        // Hiding rather than disposing keeps the path and alignment if this same dialog is shown
        // again.
        super.setVisible(false);
    }
}
