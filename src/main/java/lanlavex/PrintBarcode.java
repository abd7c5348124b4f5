/*
 * A modal Swing dialog for trying barcode printing on a shared printer object. The user picks a
 * type, an alignment and a text position from three combo boxes and presses Ok. The handler turns
 * each choice into an integer code and sends one printBarCode call to JPOSFrame.printer, using
 * fixed sample data per type. On success the dialog hides itself; on failure it stays open and
 * shows the exception message in red. A main method lets the dialog run alone.
 */
package lanlavex;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;
import javax.swing.WindowConstants;

import jpos.POSPrinterConst;

/**
 * All controls sit inside the titled panel pnlBarcode, and that panel is the only child of the
 * content pane.
 */
public class PrintBarcode extends JDialog {
    private JButton btnBarcodeOk;
    private JComboBox comboAlignBarcode;
    private JComboBox comboTxtPosBarcode;
    private JComboBox comboType;
    /**
     * Red status label. The handler sets it to a single space after each successful print and to
     * the exception message after a failure.
     */
    private JLabel error;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    /**
     * The titled container for every label, combo box and button.
     */
    private JPanel pnlBarcode;

    /**
     * The parent and modal flags go straight to JDialog; components exist only after
     * initComponents returns.
     */
    public PrintBarcode(Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    private void initComponents() {
        this.pnlBarcode = new JPanel();
        this.jLabel2 = new JLabel();
        this.jLabel3 = new JLabel();
        this.comboAlignBarcode = new JComboBox<>();
        this.comboTxtPosBarcode = new JComboBox<>();
        this.btnBarcodeOk = new JButton();
        this.comboType = new JComboBox<>();
        this.jLabel4 = new JLabel();
        this.error = new JLabel();


        // Closing the window disposes the dialog without changing any printer state.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

        this.pnlBarcode.setBorder(BorderFactory.createTitledBorder("Method Parameters"));

        this.jLabel2.setText("Alignment");
        

        this.jLabel3.setText("Text Position");
        

        // Index order matters: btnBarcodeOkActionPerformed maps indices 0, 1 and 2 to PTR_BC_LEFT,
        // PTR_BC_CENTER and PTR_BC_RIGHT.
        this.comboAlignBarcode.setModel(new DefaultComboBoxModel<>(new String[]{"Left justify", "Center", "Right justify"}));


        // Indices 0, 1 and 2 become PTR_BC_TEXT_NONE, PTR_BC_TEXT_ABOVE and PTR_BC_TEXT_BELOW in
        // the handler, so reordering these labels changes what is sent.
        this.comboTxtPosBarcode.setModel(new DefaultComboBoxModel<>(new String[]{"NONE", "ABOVE", "BELOW"}));
        

        this.btnBarcodeOk.setText("Ok");
        // The anonymous listener only forwards to btnBarcodeOkActionPerformed, which keeps all
        // print logic in one method.
        this.btnBarcodeOk.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnBarcodeOkActionPerformed(evt);
            }
        });

        // The handler pairs each index with a type code and sample data, e.g. index 0 with
        // PTR_BCS_UPCA and "012345678901". Adding or moving an entry needs a matching branch there,
        // or no print call is made for that index.
        this.comboType.setModel(new DefaultComboBoxModel<>(new String[]{"PTR_BCS_UPCA", "PTR_BCS_Code128", "PTR_BCS_Codabar",
                    "PTR_BCS_Code39", "PTR_BCS_Code93", "PTR_BCS_EAN13", "PTR_BCS_EAN8", "PTR_BCS_ITF", "PTR_BCS_UPCE"}));


        this.jLabel4.setText("Type");


        this.error.setForeground(new Color(255, 0, 0));


        // GroupLayout needs both a horizontal and a vertical group, and each component must appear
        // in both.
        GroupLayout pnlBarcodeLayout = new GroupLayout(this.pnlBarcode);
        this.pnlBarcode.setLayout(pnlBarcodeLayout);


        // Labels share one column and combos another, with a stretchable gap between them;
        // Short.MAX_VALUE lets error and comboType widen when the dialog grows.
        pnlBarcodeLayout.setHorizontalGroup(pnlBarcodeLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING, pnlBarcodeLayout.createSequentialGroup().addGap(22, 22, 22)
                .addGroup(pnlBarcodeLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                .addComponent(this.error, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 296, Short.MAX_VALUE)
                .addGroup(pnlBarcodeLayout.createSequentialGroup().addGroup(pnlBarcodeLayout.createParallelGroup(GroupLayout.Alignment.LEADING)

                .addComponent(this.jLabel4, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)
                .addComponent(this.jLabel3).addComponent(this.jLabel2)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 53, Short.MAX_VALUE)

                .addGroup(pnlBarcodeLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(this.comboAlignBarcode, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
                .addGroup(GroupLayout.Alignment.TRAILING, pnlBarcodeLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(this.comboTxtPosBarcode, GroupLayout.PREFERRED_SIZE, 107, GroupLayout.PREFERRED_SIZE)
                .addComponent(this.btnBarcodeOk)
                .addComponent(this.comboType, 0, 181, Short.MAX_VALUE))))).addContainerGap()));


        // Rows stack from the top: type, alignment, text position, Ok, then a 14-pixel-high error
        // line. The BASELINE groups keep each label level with its combo.
        pnlBarcodeLayout.setVerticalGroup(pnlBarcodeLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING, pnlBarcodeLayout.createSequentialGroup().addContainerGap()
                
                .addGroup(pnlBarcodeLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)

                .addComponent(this.comboType, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(this.jLabel4)).addGap(33, 33, 33)
                
                .addGroup(pnlBarcodeLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)

                .addComponent(this.comboAlignBarcode, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(this.jLabel2)).addGap(14, 14, 14)

                .addGroup(pnlBarcodeLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(pnlBarcodeLayout.createSequentialGroup().addGap(14, 14, 14)
                .addComponent(this.jLabel3).addGap(37, 37, 37))
                
                .addGroup(GroupLayout.Alignment.TRAILING, pnlBarcodeLayout.createSequentialGroup()
                .addComponent(this.comboTxtPosBarcode, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(27, 27, 27))).addComponent(this.btnBarcodeOk)

                .addGap(9, 9, 9).addComponent(this.error, GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE)));


        // The content pane adds only container gaps around pnlBarcode, with at least 41 pixels of
        // growable space on the right.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)

        .addGroup(layout.createSequentialGroup().addContainerGap()

        .addComponent(this.pnlBarcode, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(41, Short.MAX_VALUE)));


        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)

        .addGroup(layout.createSequentialGroup().addContainerGap()

        .addComponent(this.pnlBarcode, GroupLayout.DEFAULT_SIZE, 248, Short.MAX_VALUE).addContainerGap()));


        // pack sizes the window from the preferred sizes set up in the layouts above.
        pack();
    }

    /**
     * Exactly one type branch runs, because each DefaultComboBoxModel built from a non-empty array
     * starts with its first item selected. Any branch that throws shows the message and returns,
     * so the dialog is hidden only after a print succeeds.
     */
    private void btnBarcodeOkActionPerformed(ActionEvent evt) {

        // These starting values equal the index-0 mappings, so an unmatched index leaves the first
        // option's code in place.
        int align = POSPrinterConst.PTR_BC_LEFT;
        int pos = POSPrinterConst.PTR_BC_TEXT_NONE;


        // Checks are separate ifs, not else-ifs; since an index matches at most one, the result is
        // the same either way.
        if (comboAlignBarcode.getSelectedIndex() == 0) {
            align = POSPrinterConst.PTR_BC_LEFT;
        }
        if (this.comboAlignBarcode.getSelectedIndex() == 1) {
            align = POSPrinterConst.PTR_BC_CENTER;
        }
        if (this.comboAlignBarcode.getSelectedIndex() == 2) {
            align = POSPrinterConst.PTR_BC_RIGHT;
        }
        if (this.comboTxtPosBarcode.getSelectedIndex() == 0) {
            pos = POSPrinterConst.PTR_BC_TEXT_NONE;
        }
        if (this.comboTxtPosBarcode.getSelectedIndex() == 1) {
            pos = POSPrinterConst.PTR_BC_TEXT_ABOVE;
        }
        if (this.comboTxtPosBarcode.getSelectedIndex() == 2) {
            pos = POSPrinterConst.PTR_BC_TEXT_BELOW;
        }
        // Each type branch passes its own type constant and sample data.
        if (this.comboType.getSelectedIndex() == 0) {
            try {
                // Only this UPC-A branch passes 40 and 3 in the fourth and fifth positions; every
                // other branch passes 50 and 2.
                JPOSFrame.printer.printBarCode(POSPrinterConst.PTR_S_RECEIPT, "012345678901", POSPrinterConst.PTR_BCS_UPCA, 40, 3, align, pos);
                this.error.setText(" ");
            } catch (Exception e) {
                // Returning here skips the hide at the end, so the user can read the message and
                // try other settings.
                this.error.setText(e.getMessage());
                return;
            }
        }
        if (this.comboType.getSelectedIndex() == 1) {
            try {
                // The sample data starts with "{A", unlike the purely alphanumeric strings in the
                // other branches.
                JPOSFrame.printer.printBarCode(POSPrinterConst.PTR_S_RECEIPT, "{A34567890123456", POSPrinterConst.PTR_BCS_Code128, 50, 2, align, pos);
                this.error.setText(" ");
            } catch (Exception e) {
                error.setText(e.getMessage());
                return;
            }
        }
        if (this.comboType.getSelectedIndex() == 2) {
            try {

                JPOSFrame.printer.printBarCode(POSPrinterConst.PTR_S_RECEIPT, "A123456789012B", POSPrinterConst.PTR_BCS_Codabar, 50, 2, align, pos);
                error.setText(" ");
            } catch (Exception e) {
                error.setText(e.getMessage());
                return;
            }
        }
        if (this.comboType.getSelectedIndex() == 3) {
            try {

                JPOSFrame.printer.printBarCode(POSPrinterConst.PTR_S_RECEIPT, "123456789012", POSPrinterConst.PTR_BCS_Code39, 50, 2, align, pos);
                error.setText(" ");
            } catch (Exception e) {
                error.setText(e.getMessage());
                return;
            }
        }
        if (this.comboType.getSelectedIndex() == 4) {
            try {

                JPOSFrame.printer.printBarCode(POSPrinterConst.PTR_S_RECEIPT, "123456789012", POSPrinterConst.PTR_BCS_Code93, 50, 2, align, pos);
                error.setText(" ");
            } catch (Exception e) {
                error.setText(e.getMessage());
                return;
            }
        }
        if (this.comboType.getSelectedIndex() == 5) {
            try {
                JPOSFrame.printer.printBarCode(POSPrinterConst.PTR_S_RECEIPT, "0123456789012", POSPrinterConst.PTR_BCS_EAN13, 50, 2, align, pos);
                error.setText(" ");
            } catch (Exception e) {
                error.setText(e.getMessage());
                return;
            }
        }
        if (this.comboType.getSelectedIndex() == 6) {
            try {
                JPOSFrame.printer.printBarCode(POSPrinterConst.PTR_S_RECEIPT, "01234567", POSPrinterConst.PTR_BCS_EAN8, 50, 2, align, pos);
                this.error.setText(" ");
            } catch (Exception e) {
                this.error.setText(e.getMessage());
                return;
            }
        }
        if (this.comboType.getSelectedIndex() == 7) {
            try {
                JPOSFrame.printer.printBarCode(POSPrinterConst.PTR_S_RECEIPT, "123456789012", POSPrinterConst.PTR_BCS_ITF, 50, 2, align, pos);
                this.error.setText(" ");
            } catch (Exception e) {
                this.error.setText(e.getMessage());
                return;
            }
        }
        if (this.comboType.getSelectedIndex() == 8) {
            try {
                JPOSFrame.printer.printBarCode(POSPrinterConst.PTR_S_RECEIPT, "012345678912", POSPrinterConst.PTR_BCS_UPCE, 50, 2, align, pos);
                this.error.setText(" ");
            } catch (Exception e) {
                this.error.setText(e.getMessage());
                return;
            }
        }
        // Hiding a modal dialog makes the setVisible(true) call that opened it return. Calling
        // super also skips any override of setVisible.
        super.setVisible(false);
    }

    /**
     * Standalone launcher. Swing work is queued on the event dispatch thread through invokeLater.
     */
    public static void main(String[] args) {
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                // A fresh, never-shown JFrame serves as owner, and the dialog is modal.
                PrintBarcode dialog = new PrintBarcode(new JFrame(), true);
                // Closing the window ends the JVM. Hiding the dialog through Ok does not fire
                // windowClosing.
                dialog.addWindowListener(new WindowAdapter() {
                    @Override
                    public void windowClosing(WindowEvent e) {
                        System.exit(0);
                    }
                });
                // Because the dialog is modal, this call blocks until the dialog is hidden or
                // disposed.
                dialog.setVisible(true);
            }
        });
    }
}
