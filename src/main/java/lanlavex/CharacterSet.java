/*
 * A modal Swing dialog for choosing the character set of the shared printer object. The combo is
 * filled from the printer's CharacterSetList when the dialog is built, with the current
 * CharacterSet selected. Ok sends one setCharacterSet call to JPOSFrame.printer; on failure the
 * dialog stays open and shows the message in red.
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

public class CharacterSet extends JDialog {
    private JButton btnCharacterSetOk;
    private JComboBox comboCharacterSet;
    /**
     * Red status label: the exception message after a failure, a single space after success.
     */
    private JLabel error;
    private JLabel jLabel1;
    private JPanel pnlCharacterSet;

    /**
     * The printer is read while this constructor runs, so JPOSFrame.printer should be set before
     * the dialog is created; a missing printer lands in the same catch as any other failure.
     */
    public CharacterSet(Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    private void initComponents() {
        this.pnlCharacterSet = new JPanel();
        this.jLabel1 = new JLabel();
        this.comboCharacterSet = new JComboBox<>();
        this.btnCharacterSetOk = new JButton();
        this.error = new JLabel();

        // Closing the window disposes the dialog, while a successful Ok only hides it with
        // setVisible(false); for a modal dialog either one lets the caller's setVisible(true)
        // return.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

        this.pnlCharacterSet.setBorder(BorderFactory.createTitledBorder("Method Parameters"));

        this.jLabel1.setText("Character set");

        // The list and the current set are read once; if the printer cannot answer, the combo
        // stays empty and the message is shown in red.
        try {
            // Each comma-separated entry becomes one combo item as it stands, without trimming,
            // and Ok later parses the chosen item with Integer.parseInt; a list of "101,102" gives
            // the items "101" and "102", with the first selected.
            this.comboCharacterSet.setModel(new DefaultComboBoxModel<>(JPOSFrame.printer.getCharacterSetList().split(",")));
            // String.valueOf turns the int into text so it can equal a list entry, for example 102
            // into "102"; if no entry matches, the non-editable combo keeps its first item
            // selected.
            this.comboCharacterSet.setSelectedItem(String.valueOf(JPOSFrame.printer.getCharacterSet()));
        } catch (Exception e) {
            // If only the second read fails, the combo keeps the list that the first read already
            // set.
            this.error.setText(e.getMessage());
        }

        this.btnCharacterSetOk.setText("Ok");
        this.btnCharacterSetOk.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnCharacterSetOkActionPerformed(evt);
            }
        });

        this.error.setForeground(new Color(255, 0, 0));

        // Panel layout, horizontally: the red label spans the width (preferred 296, may grow), and
        // above it the caption sits left of a stretchable gap (preferred 53) and a column with the
        // combo fixed at 140 wide over the Ok button.
        GroupLayout pnlCharacterSetLayout = new GroupLayout(this.pnlCharacterSet);
        this.pnlCharacterSet.setLayout(pnlCharacterSetLayout);
        pnlCharacterSetLayout.setHorizontalGroup(pnlCharacterSetLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(pnlCharacterSetLayout.createSequentialGroup().addContainerGap()
                .addGroup(pnlCharacterSetLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(this.error, GroupLayout.DEFAULT_SIZE, 296, Short.MAX_VALUE)
                .addGroup(pnlCharacterSetLayout.createSequentialGroup()
                .addComponent(this.jLabel1)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 53, Short.MAX_VALUE)
                .addGroup(pnlCharacterSetLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(this.comboCharacterSet, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
                .addComponent(this.btnCharacterSetOk)))).addContainerGap()));

        // Vertically: combo and caption share a baseline, then 14 px to the button and 9 px to the
        // red label, which is held at 14 px tall whatever its text.
        pnlCharacterSetLayout.setVerticalGroup(pnlCharacterSetLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(pnlCharacterSetLayout.createSequentialGroup().addContainerGap()
                .addGroup(pnlCharacterSetLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(this.comboCharacterSet, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(this.jLabel1)).addGap(14, 14, 14)
                .addComponent(this.btnCharacterSetOk)
                .addGap(9, 9, 9).addComponent(this.error, GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE).addContainerGap()));

        // The panel keeps its preferred width, with at least 41 px of free space to its right, and
        // grows to the dialog's height.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup().addContainerGap()
                .addComponent(this.pnlCharacterSet, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(41, Short.MAX_VALUE)));
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup().addContainerGap()
                .addComponent(this.pnlCharacterSet, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addContainerGap()));

        // pack sizes the dialog from the preferred sizes the layouts above compute, so it must
        // come after them.
        pack();
    }

    private void btnCharacterSetOkActionPerformed(ActionEvent evt) {
        try {
            // The selected item is parsed as a decimal int; a non-numeric item, or no item when
            // the combo is empty, throws before setCharacterSet is called and the message goes to
            // the red label.
            JPOSFrame.printer.setCharacterSet(Integer.parseInt((String) this.comboCharacterSet.getSelectedItem()));
            this.error.setText(" ");
        } catch (Exception e) {
            this.error.setText(e.getMessage());
            // Returning here skips the hide, so the dialog stays open for another pick.
            return;
        }
        super.setVisible(false);
    }
}
