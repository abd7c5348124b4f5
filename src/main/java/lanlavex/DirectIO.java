/*
 * A modal Swing dialog for trying directIO on the shared printer object. The user types a command,
 * a data value and a string, and presses Ok. The handler sends one directIO call to
 * JPOSFrame.printer and appends the data value and string that came back to the parent frame's
 * result log. On failure the dialog stays open and shows the message in red.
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

public class DirectIO extends JDialog {
    private JButton btnDirectIOOk;
    /**
     * Red status label: the exception message after a failure, a single space after success.
     */
    private JLabel error;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JPanel pnlDirectIO;
    private JTextField txtData;
    private JTextField txtCommand;
    private JTextField txtString;

    /**
     * The parent must be a JPOSFrame: the Ok handler casts getOwner() to that type to reach its
     * result log.
     */
    public DirectIO(Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    private void initComponents() {
        this.pnlDirectIO = new JPanel();
        this.jLabel1 = new JLabel();
        this.jLabel2 = new JLabel();
        this.jLabel3 = new JLabel();
        this.txtCommand = new JTextField();
        this.txtData = new JTextField();
        this.txtString = new JTextField();
        this.btnDirectIOOk = new JButton();
        this.error = new JLabel();

        // Closing the window disposes the dialog; a successful Ok only hides it, which also ends a
        // modal setVisible(true).
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

        this.pnlDirectIO.setBorder(BorderFactory.createTitledBorder("Method Parameters"));

        this.jLabel1.setText("Command");

        this.jLabel2.setText("Data");

        this.jLabel3.setText("String");

        // Command 1 and data 0 are prefilled so Ok works without typing; both fields must hold
        // decimal ints, with surrounding spaces allowed because the handler trims them.
        this.txtCommand.setText("1");

        this.txtData.setText("0");

        // The string field is sent as typed, without trimming, so leading and trailing spaces
        // reach the device.
        this.txtString.setText("");

        this.btnDirectIOOk.setText("Ok");
        this.btnDirectIOOk.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnDirectIOOkActionPerformed(evt);
            }
        });

        this.error.setForeground(new Color(255, 0, 0));

        // Panel layout, horizontally: the red label spans the width (preferred 296, may grow);
        // above it a caption column, a stretchable gap of preferred 20 and a field column with
        // command and data 60 wide, the string 160 wide and the Ok button.
        GroupLayout pnlDirectIOLayout = new GroupLayout(this.pnlDirectIO);
        this.pnlDirectIO.setLayout(pnlDirectIOLayout);
        pnlDirectIOLayout.setHorizontalGroup(pnlDirectIOLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(pnlDirectIOLayout.createSequentialGroup().addContainerGap()
                .addGroup(pnlDirectIOLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(this.error, GroupLayout.DEFAULT_SIZE, 296, Short.MAX_VALUE)
                .addGroup(pnlDirectIOLayout.createSequentialGroup().addGroup(pnlDirectIOLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(this.jLabel1).addComponent(this.jLabel2).addComponent(this.jLabel3))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 20, Short.MAX_VALUE)
                .addGroup(pnlDirectIOLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(this.txtCommand, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                .addComponent(this.txtData, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                .addComponent(this.txtString, GroupLayout.PREFERRED_SIZE, 160, GroupLayout.PREFERRED_SIZE)
                .addComponent(this.btnDirectIOOk)))).addContainerGap()));

        // Vertically: three baseline-aligned caption and field rows 14 px apart, then 14 px to Ok
        // and 9 px to the red label, fixed at 14 px tall.
        pnlDirectIOLayout.setVerticalGroup(pnlDirectIOLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(pnlDirectIOLayout.createSequentialGroup().addContainerGap()
                .addGroup(pnlDirectIOLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(this.txtCommand, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(this.jLabel1)).addGap(14, 14, 14)
                .addGroup(pnlDirectIOLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(this.txtData, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(this.jLabel2)).addGap(14, 14, 14)
                .addGroup(pnlDirectIOLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(this.txtString, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(this.jLabel3)).addGap(14, 14, 14)
                .addComponent(this.btnDirectIOOk)
                .addGap(9, 9, 9).addComponent(this.error, GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE).addContainerGap()));

        // The panel keeps its preferred width with at least 41 px spare on its right and takes the
        // dialog's full height.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup().addContainerGap()
                .addComponent(this.pnlDirectIO, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(41, Short.MAX_VALUE)));
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup().addContainerGap()
                .addComponent(this.pnlDirectIO, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addContainerGap()));

        // pack must follow the layout setup, since it sizes the dialog from the preferred sizes
        // those layouts report.
        pack();
    }

    /**
     * Command and data are parsed before the call, so a bad number sends nothing. The data value
     * travels in a one-element array and the string in a StringBuffer, both of which the device
     * may change; what comes back is logged in the parent frame.
     */
    private void btnDirectIOOkActionPerformed(ActionEvent evt) {
        try {
            // A blank or non-numeric field throws NumberFormatException here, which the catch
            // below turns into the red message.
            int command = Integer.parseInt(this.txtCommand.getText().trim());
            // The array has exactly one slot because only data[0] is read back into the log after
            // the call.
            int[] data = new int[]{Integer.parseInt(this.txtData.getText().trim())};
            StringBuffer string = new StringBuffer(this.txtString.getText());
            // Any exception from the device call skips the logging and the status reset, so
            // nothing is appended for a failed call.
            JPOSFrame.printer.directIO(command, data, string);
            // getOwner() returns the Frame given to the constructor; this cast runs after
            // directIO, so with a parent of another type the call has already been made when the
            // cast throws and its message lands in the red label.
            JPOSFrame frame = (JPOSFrame) getOwner();
            // Appends one line, after a newline, to whatever the log already holds; with data 5
            // and string "OK" coming back it adds "DirectIO data: 5, string: OK", the StringBuffer
            // being printed through its toString.
            frame.jTextArea2.setText(frame.jTextArea2.getText() + "\n" + "DirectIO data: " + data[0] + ", string: " + string);
            this.error.setText(" ");
        } catch (Exception e) {
            this.error.setText(e.getMessage());
            // Returning keeps the dialog open with the message showing; the dialog hides only
            // after a logged success.
            return;
        }
        super.setVisible(false);
    }
}
