/*
 * A modal Swing dialog for trying rotated printing on the shared printer object. The user picks a
 * rotation and presses Ok. The handler sends one rotatePrint call to JPOSFrame.printer and, on
 * success, sets JPOSFrame.rot so that the frame's specialRotate stays out of the way while a
 * rotated mode is on. On failure the dialog stays open and shows the message in red.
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
import javax.swing.LayoutStyle;
import javax.swing.WindowConstants;

import jpos.POSPrinterConst;

public class RotatePrint extends JDialog {
    private JButton btnRotatePrintOk;
    private JComboBox comboRotation;
    /**
     * Red status label: the exception message after a failure, a single space after success.
     */
    private JLabel error;
    private JLabel jLabel1;
    private JPanel pnlRotatePrint;

    public RotatePrint(Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    private void initComponents() {
        this.pnlRotatePrint = new JPanel();
        this.jLabel1 = new JLabel();
        this.comboRotation = new JComboBox<>();
        this.btnRotatePrintOk = new JButton();
        this.error = new JLabel();

        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

        this.pnlRotatePrint.setBorder(BorderFactory.createTitledBorder("Method Parameters"));

        this.jLabel1.setText("Rotation");

        // Index order matters: the handler maps indices 0 to 3 to PTR_RP_NORMAL, PTR_RP_RIGHT90,
        // PTR_RP_LEFT90 and PTR_RP_ROTATE180.
        this.comboRotation.setModel(new DefaultComboBoxModel<>(new String[]{"Normal", "Right 90", "Left 90", "Rotate 180"}));

        this.btnRotatePrintOk.setText("Ok");
        this.btnRotatePrintOk.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnRotatePrintOkActionPerformed(evt);
            }
        });

        this.error.setForeground(new Color(255, 0, 0));

        GroupLayout pnlRotatePrintLayout = new GroupLayout(this.pnlRotatePrint);
        this.pnlRotatePrint.setLayout(pnlRotatePrintLayout);
        pnlRotatePrintLayout.setHorizontalGroup(pnlRotatePrintLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(pnlRotatePrintLayout.createSequentialGroup().addContainerGap()
                .addGroup(pnlRotatePrintLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(this.error, GroupLayout.DEFAULT_SIZE, 296, Short.MAX_VALUE)
                .addGroup(pnlRotatePrintLayout.createSequentialGroup().addComponent(this.jLabel1)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 53, Short.MAX_VALUE)
                .addGroup(pnlRotatePrintLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(this.comboRotation, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
                .addComponent(this.btnRotatePrintOk)))).addContainerGap()));

        pnlRotatePrintLayout.setVerticalGroup(pnlRotatePrintLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(pnlRotatePrintLayout.createSequentialGroup().addContainerGap()
                .addGroup(pnlRotatePrintLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(this.comboRotation, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(this.jLabel1)).addGap(14, 14, 14)
                .addComponent(this.btnRotatePrintOk)
                .addGap(9, 9, 9).addComponent(this.error, GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE).addContainerGap()));

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup().addContainerGap()
                .addComponent(this.pnlRotatePrint, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(41, Short.MAX_VALUE)));
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup().addContainerGap()
                .addComponent(this.pnlRotatePrint, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addContainerGap()));

        pack();
    }

    /**
     * rot is written only after the device accepted the rotation: true for a rotated mode, false
     * once Normal ends it, so specialRotate forwards the Rotate combo again.
     */
    private void btnRotatePrintOkActionPerformed(ActionEvent evt) {
        int rotation = new int[]{POSPrinterConst.PTR_RP_NORMAL, POSPrinterConst.PTR_RP_RIGHT90,
            POSPrinterConst.PTR_RP_LEFT90, POSPrinterConst.PTR_RP_ROTATE180}[this.comboRotation.getSelectedIndex()];
        try {
            JPOSFrame.printer.rotatePrint(POSPrinterConst.PTR_S_RECEIPT, rotation);
            this.error.setText(" ");
        } catch (Exception e) {
            this.error.setText(e.getMessage());
            return;
        }
        JPOSFrame.rot = rotation != POSPrinterConst.PTR_RP_NORMAL;
        super.setVisible(false);
    }
}
