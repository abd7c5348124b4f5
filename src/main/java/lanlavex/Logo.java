/*
 * A modal Swing dialog for storing a logo on the shared printer object. The user picks the top or
 * the bottom logo, types its data and presses Ok. The handler sends one setLogo call to
 * JPOSFrame.printer; on failure the dialog stays open and shows the message in red.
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
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.WindowConstants;

import jpos.POSPrinterConst;

public class Logo extends JDialog {
    private JButton btnLogoOk;
    private JComboBox comboLocation;
    /**
     * Red status label: the exception message after a failure, a single space after success.
     */
    private JLabel error;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JPanel pnlLogo;
    private JTextField txtData;

    /**
     * Building the dialog touches no printer state; the printer is used only when Ok is pressed.
     */
    public Logo(Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    private void initComponents() {
        this.pnlLogo = new JPanel();
        this.jLabel1 = new JLabel();
        this.jLabel2 = new JLabel();
        this.comboLocation = new JComboBox<>();
        this.txtData = new JTextField();
        this.btnLogoOk = new JButton();
        this.error = new JLabel();

        // Closing the window disposes the dialog; a successful Ok only hides it, ending a modal
        // setVisible(true) either way.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

        this.pnlLogo.setBorder(BorderFactory.createTitledBorder("Method Parameters"));

        this.jLabel1.setText("Location");
        this.jLabel2.setText("Data");

        // Index 0 is PTR_L_TOP, index 1 is PTR_L_BOTTOM.
        this.comboLocation.setModel(new DefaultComboBoxModel<>(new String[]{"Top", "Bottom"}));

        this.btnLogoOk.setText("Ok");
        this.btnLogoOk.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnLogoOkActionPerformed(evt);
            }
        });

        this.error.setForeground(new Color(255, 0, 0));

        // Panel layout, horizontally: the red label spans the width (preferred 296, may grow);
        // above it the two captions, a stretchable gap of preferred 53, and a column with the
        // location combo 140 wide, the data field 180 wide and the Ok button.
        GroupLayout pnlLogoLayout = new GroupLayout(this.pnlLogo);
        this.pnlLogo.setLayout(pnlLogoLayout);
        pnlLogoLayout.setHorizontalGroup(pnlLogoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(pnlLogoLayout.createSequentialGroup().addContainerGap()
                .addGroup(pnlLogoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(this.error, GroupLayout.DEFAULT_SIZE, 296, Short.MAX_VALUE)
                .addGroup(pnlLogoLayout.createSequentialGroup()
                .addGroup(pnlLogoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(this.jLabel1).addComponent(this.jLabel2))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 53, Short.MAX_VALUE)
                .addGroup(pnlLogoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(this.comboLocation, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
                .addComponent(this.txtData, GroupLayout.PREFERRED_SIZE, 180, GroupLayout.PREFERRED_SIZE)
                .addComponent(this.btnLogoOk)))).addContainerGap()));

        // Vertically: combo row, a related-size gap, data row, then 14 px to Ok and 9 px to the
        // red label, which stays 14 px tall.
        pnlLogoLayout.setVerticalGroup(pnlLogoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(pnlLogoLayout.createSequentialGroup().addContainerGap()
                .addGroup(pnlLogoLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(this.comboLocation, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(this.jLabel1))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(pnlLogoLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(this.txtData, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(this.jLabel2)).addGap(14, 14, 14)
                .addComponent(this.btnLogoOk)
                .addGap(9, 9, 9).addComponent(this.error, GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE).addContainerGap()));

        // The panel keeps its preferred width with at least 41 px to its right and fills the
        // dialog's height.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup().addContainerGap()
                .addComponent(this.pnlLogo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(41, Short.MAX_VALUE)));
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup().addContainerGap()
                .addComponent(this.pnlLogo, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addContainerGap()));

        // pack must come after the layouts, since it sizes the dialog from their preferred sizes.
        pack();
    }

    private void btnLogoOkActionPerformed(ActionEvent evt) {
        // Only index 0 maps to PTR_L_TOP; any other index gives PTR_L_BOTTOM. The model starts
        // with Top selected, so with two entries the index is 0 or 1, and this step throws
        // nothing, so it sits outside the try.
        int location = this.comboLocation.getSelectedIndex() == 0 ? POSPrinterConst.PTR_L_TOP : POSPrinterConst.PTR_L_BOTTOM;
        try {
            // The data text goes to setLogo exactly as typed, untrimmed and possibly empty;
            // judging it is left to the printer, and any exception it raises is shown in red.
            JPOSFrame.printer.setLogo(location, this.txtData.getText());
            // Clears an earlier failure message before the dialog hides.
            this.error.setText(" ");
        } catch (Exception e) {
            this.error.setText(e.getMessage());
            // Returning leaves the dialog open and skips the hide below, so the user can change
            // location or data and retry.
            return;
        }
        // Hiding, not disposing, keeps the typed data if this same dialog is shown again.
        super.setVisible(false);
    }
}
