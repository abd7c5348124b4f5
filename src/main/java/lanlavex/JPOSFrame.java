/*
 * A Swing test console that drives one JavaPOS POSPrinter through its lifecycle and print calls,
 * and writes each outcome to a result text area. The Open, Claim, DeviceEnable(True) and Print
 * Text buttons unlock one another in that order. Most handlers catch the device exception, append
 * its message to jTextArea2 and return without changing any button. The print handlers share
 * checkProperties, which turns the checkbox and combo choices into a prefix of formatting
 * sequences and pushes map mode, rotation, line chars and spacing to the device before the text is
 * sent. Three button groups (normal, transaction and page mode) are switched by btStart, btEnd,
 * pagemodeStart and pagemodeEnd. Entering transaction or page mode turns the other groups off, and
 * leaving it restores the normal group.
 */
package lanlavex;

import java.io.File;

import javax.swing.JFileChooser;

import jpos.POSPrinter;

/**
 * JavaPOS test frame for POSPrinter device services.
 */
public class JPOSFrame extends javax.swing.JFrame {

    /**
     * The one device object that every handler talks to. It is null until the first Open press and
     * is replaced by a fresh POSPrinter on each later Open. Being static and package-visible, it
     * is the same object for any class in the package that reads JPOSFrame.printer.
     */
    static POSPrinter printer;
    // these string log results state for some operation success
    String open = "open successful", claim = "\nclaim successful", enable = "\nDevice Enabled True", disable = "\nDevice Enabled False", release = "\nDevice Released", close = "\nDevice closed", data;
    /**
     * Holds the latest PMArea window built by the PageModeProperties toggle. Each press replaces
     * it, so only the most recent instance is referenced.
     */
    PMArea p;
    /**
     * This field and the four below each keep only the most recent helper window opened by their
     * button. Every press builds a new one, passing this frame and true. Through that reference
     * the frame's public members, such as jTextArea2, mapMode and PMArea, can be reached.
     */
    DirectIO dirIo;
    PrintBarcode barcode;
    PrintBitmap bitmap;
    RotatePrint rotate;
    Logo logo;
    /**
     * Replaced on every setCharacterSet press, in the same way as the other helper window fields.
     */
    CharacterSet CharSet;
    /**
     * Written by the PageMode checkbox listener: true on tick, false on untick. It is assigned
     * before the device call is attempted, and it is static, so it can be read without a frame
     * reference.
     */
    static boolean PageMode = false;
    /**
     * While false, specialRotate forwards rotations to the device; while true, it skips them
     * without logging. It starts false and this class only reads it, so turning rotation
     * forwarding off takes another class writing the static field.
     */
    static boolean rot = false;
    /**
     * A new chooser is built on each SetBitmap press, so it opens at the chooser's default
     * directory instead of the folder picked last time.
     */
    JFileChooser fc;
    boolean pmd = false;
    /**
     * This boolean states that the device was previously disabled
     */
    boolean DeviceDisable = false;
    /**
     * This boolean states that the device was previously released
     */
    boolean DeviceRelease = false;
    /**
     * This boolean states that the device was previously closed
     */
    boolean DeviceClose = false;

    /**
     * Creates new form JPOSFrame
     */
    public JPOSFrame() {

        // Builds and lays out every widget; the device is not touched until Open is pressed.
        initComponents();

    }

    /**
     * The string argument is ignored and initComponents is not called. Every component field
     * therefore stays null, and handlers or helpers that touch a widget cannot be used on a frame
     * made this way.
     */
    public JPOSFrame(String string) {
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Widgets are created here and configured further down. The layout groups below refer to
        // all of them, so a new widget has to be created in this block before it can be placed.
        jPanel1 = new javax.swing.JPanel();
        cmbPrinterName = new javax.swing.JComboBox();
        jPanel4 = new javax.swing.JPanel();
        btnOpen = new javax.swing.JButton();
        btnClaim = new javax.swing.JButton();
        btnDeviceEnableTrue = new javax.swing.JButton();
        btnPrintText = new javax.swing.JButton();
        btnDeviceEnableFalse = new javax.swing.JButton();
        btnRelease = new javax.swing.JButton();
        btnClose = new javax.swing.JButton();
        lblPrinterName = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTextArea1 = new javax.swing.JTextArea();
        jLabel1 = new javax.swing.JLabel();
        jPanel3 = new javax.swing.JPanel();
        jPanel5 = new javax.swing.JPanel();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTextArea2 = new javax.swing.JTextArea();
        jPanel10 = new javax.swing.JPanel();
        btnPrintNormal = new javax.swing.JButton();
        btnPrintImmediate = new javax.swing.JButton();
        btnRetrieveStatistics = new javax.swing.JButton();
        btnValidateData = new javax.swing.JButton();
        btnCheckHealth = new javax.swing.JButton();
        btnCutPaper = new javax.swing.JButton();
        btnBeginTransaction = new javax.swing.JButton();
        btnEndTransaction = new javax.swing.JButton();
        btnClearOutput = new javax.swing.JButton();
        btnPageModePrintBegin = new javax.swing.JButton();
        btnPrintNormalp = new javax.swing.JButton();
        btnPrintImmediatep = new javax.swing.JButton();
        btnClearPrintArea = new javax.swing.JButton();
        btnPrintNormalt = new javax.swing.JButton();
        btnPrintImmediatet = new javax.swing.JButton();
        btnPageModePrintEnd = new javax.swing.JButton();
        btnCutPapert = new javax.swing.JButton();
        btnPrintBitmap = new javax.swing.JButton();
        btnRotatePrint = new javax.swing.JButton();
        btnMarkFeed = new javax.swing.JButton();
        btnDirectIO = new javax.swing.JButton();
        btnPrintBarcode = new javax.swing.JButton();
        btnSetLogo = new javax.swing.JButton();
        btnSetBitmap = new javax.swing.JButton();
        jPanel7 = new javax.swing.JPanel();
        chkBold = new javax.swing.JCheckBox();
        chkUnderline = new javax.swing.JCheckBox();
        comboHighWide = new javax.swing.JComboBox();
        comboAlign = new javax.swing.JComboBox();
        jSeparator1 = new javax.swing.JSeparator();
        comboMapeMode = new javax.swing.JComboBox();
        jLabel2 = new javax.swing.JLabel();
        comboSpecialRotate = new javax.swing.JComboBox();
        jLabel3 = new javax.swing.JLabel();
        comboRecLineChars = new javax.swing.JComboBox();
        jLabel4 = new javax.swing.JLabel();
        comboRecLineSpacing = new javax.swing.JComboBox();
        jLabel5 = new javax.swing.JLabel();
        jSeparator2 = new javax.swing.JSeparator();
        chkPageModeStation = new javax.swing.JCheckBox();
        toglePageModePropteries = new javax.swing.JToggleButton();
        btnsetCharacterSet = new javax.swing.JButton();

        // Closing the window ends the JVM directly. The window-close path runs none of the
        // lifecycle handlers, so no release or close call is made from here.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBorder(javax.swing.BorderFactory.createTitledBorder("Printer Control Panel"));
        jPanel1.setToolTipText("");

        // The combo lists a single logical device name. Its listener is empty and Open passes its
        // own literal, so the selection never decides which device is opened.
        cmbPrinterName.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"PIONEER Receipt Printer USB Windows"}));
        cmbPrinterName.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cmbPrinterNameActionPerformed(evt);
            }
        });

        // Open is the only lifecycle button enabled at start. Each of the buttons below starts
        // disabled and is switched on by the handler of the step before it.
        btnOpen.setText("Open");
        btnOpen.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnOpenActionPerformed(evt);
            }
        });

        btnClaim.setText("Claim");
        btnClaim.setEnabled(false);
        btnClaim.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnClaimActionPerformed(evt);
            }
        });

        btnDeviceEnableTrue.setText("DeviceEnable(True)");
        btnDeviceEnableTrue.setEnabled(false);
        btnDeviceEnableTrue.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnDeviceEnableTrueActionPerformed(evt);
            }
        });

        btnPrintText.setText("Print Text");
        btnPrintText.setEnabled(false);
        btnPrintText.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnPrintTextActionPerformed(evt);
            }
        });

        btnDeviceEnableFalse.setText("DeviceEnable(False)");
        btnDeviceEnableFalse.setEnabled(false);
        btnDeviceEnableFalse.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnDeviceEnableFalseActionPerformed(evt);
            }
        });

        btnRelease.setText("Release");
        btnRelease.setEnabled(false);
        btnRelease.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnReleaseActionPerformed(evt);
            }
        });

        btnClose.setText("Close");
        btnClose.setEnabled(false);
        btnClose.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnCloseActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout jPanel4Layout = new javax.swing.GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        // All seven lifecycle buttons share one parallel column. Each has a preferred width of 215
        // and a maximum of Short.MAX_VALUE, so GroupLayout may widen them all to the column's
        // width.
        jPanel4Layout.setHorizontalGroup(
                jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(jPanel4Layout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                        .addComponent(btnClose, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 215, Short.MAX_VALUE)
                                        .addComponent(btnOpen, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 215, Short.MAX_VALUE)
                                        .addComponent(btnClaim, javax.swing.GroupLayout.DEFAULT_SIZE, 215, Short.MAX_VALUE)
                                        .addComponent(btnDeviceEnableTrue, javax.swing.GroupLayout.DEFAULT_SIZE, 215, Short.MAX_VALUE)
                                        .addComponent(btnPrintText, javax.swing.GroupLayout.DEFAULT_SIZE, 215, Short.MAX_VALUE)
                                        .addComponent(btnDeviceEnableFalse, javax.swing.GroupLayout.DEFAULT_SIZE, 215, Short.MAX_VALUE)
                                        .addComponent(btnRelease, javax.swing.GroupLayout.DEFAULT_SIZE, 215, Short.MAX_VALUE))));
        // The vertical order Open, Claim, DeviceEnable(True), Print Text, DeviceEnable(False),
        // Release, Close follows the order in which the handlers expect them to be used.
        jPanel4Layout.setVerticalGroup(
                jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(jPanel4Layout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(btnOpen)
                                .addGap(11, 11, 11)
                                .addComponent(btnClaim)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(btnDeviceEnableTrue)
                                .addGap(11, 11, 11)
                                .addComponent(btnPrintText)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(btnDeviceEnableFalse)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(btnRelease)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(btnClose, javax.swing.GroupLayout.DEFAULT_SIZE, 23, Short.MAX_VALUE)));

        lblPrinterName.setText("Select POS Printer:");

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // The false flag makes the inner parallel group non-resizable. The lifecycle column and
        // combo therefore keep their preferred width, and only the container gaps absorb extra
        // space.
        jPanel1Layout.setHorizontalGroup(
                jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(jPanel1Layout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                                        .addComponent(jPanel4, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                        .addGroup(jPanel1Layout.createSequentialGroup()
                                                .addGap(10, 10, 10)
                                                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                                        .addComponent(lblPrinterName)
                                                        .addComponent(cmbPrinterName, 0, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))).addContainerGap()));
        jPanel1Layout.setVerticalGroup(
                jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(jPanel1Layout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(lblPrinterName)
                                .addGap(11, 11, 11)
                                .addComponent(cmbPrinterName, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 20, Short.MAX_VALUE)
                                .addComponent(jPanel4, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addContainerGap()));

        jPanel2.setBorder(javax.swing.BorderFactory.createTitledBorder("Text"));

        jTextArea1.setColumns(20);
        jTextArea1.setLineWrap(true);
        jTextArea1.setRows(5);
        // The print text box stays disabled until enablePrint runs. Every print handler reads it
        // through checkProperties, and ValidateData reads it directly, so nothing can be typed in
        // before the device is enabled.
        jTextArea1.setEnabled(false);
        jScrollPane1.setViewportView(jTextArea1);

        jLabel1.setText("Enter Text to Print:");

        javax.swing.GroupLayout jPanel2Layout = new javax.swing.GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
                jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(jPanel2Layout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                        .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 526, Short.MAX_VALUE)
                                        .addComponent(jLabel1, javax.swing.GroupLayout.PREFERRED_SIZE, 134, javax.swing.GroupLayout.PREFERRED_SIZE))
                                .addContainerGap()));
        jPanel2Layout.setVerticalGroup(
                jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(jPanel2Layout.createSequentialGroup()
                                .addGap(5, 5, 5)
                                .addComponent(jLabel1)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 72, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

        jPanel3.setBorder(javax.swing.BorderFactory.createTitledBorder("Returned Result Code"));

        // jTextArea2 is the shared result log. Handlers append by taking getText, adding a newline
        // and the message, and calling setText; only a successful Open overwrites it instead of
        // appending.
        jTextArea2.setColumns(20);
        jTextArea2.setRows(5);
        jScrollPane2.setViewportView(jTextArea2);

        javax.swing.GroupLayout jPanel5Layout = new javax.swing.GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        jPanel5Layout.setHorizontalGroup(
                jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(jPanel5Layout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(jScrollPane2, javax.swing.GroupLayout.PREFERRED_SIZE, 220, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
        jPanel5Layout.setVerticalGroup(
                jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel5Layout.createSequentialGroup()
                                .addContainerGap(15, Short.MAX_VALUE)
                                .addComponent(jScrollPane2, javax.swing.GroupLayout.PREFERRED_SIZE, 205, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addContainerGap()));

        // The Methods panel holds three families of buttons. Plain names work outside any mode,
        // names ending in t are the transaction copies, and names ending in p are the page-mode
        // copies; the state helpers at the end of the class switch each family as a block.
        jPanel10.setBorder(javax.swing.BorderFactory.createTitledBorder("Methods"));

        // Plain PrintNormal is switched on by enablePrint, btEnd and pagemodeEnd, and off by
        // btStart, pagemodeStart and disablePrint. Its plain neighbours below follow the same
        // pattern.
        btnPrintNormal.setText("PrintNormal");
        btnPrintNormal.setEnabled(false);
        btnPrintNormal.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnPrintNormalActionPerformed(evt);
            }
        });

        btnPrintImmediate.setText("PrintImmediate");
        btnPrintImmediate.setEnabled(false);
        btnPrintImmediate.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnPrintImmediateActionPerformed(evt);
            }
        });

        btnRetrieveStatistics.setText("RetrieveStatistic");
        btnRetrieveStatistics.setEnabled(false);
        btnRetrieveStatistics.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnRetrieveStatisticsActionPerformed(evt);
            }
        });

        btnValidateData.setText("ValidateData");
        btnValidateData.setEnabled(false);
        btnValidateData.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnValidateDataActionPerformed(evt);
            }
        });

        btnCheckHealth.setText("CheckHealth");
        btnCheckHealth.setEnabled(false);
        btnCheckHealth.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnCheckHealthActionPerformed(evt);
            }
        });

        btnCutPaper.setText("CutPaper");
        btnCutPaper.setEnabled(false);
        btnCutPaper.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnCutPaperActionPerformed(evt);
            }
        });

        // BeginTransaction counts as part of the normal group. enablePrint, btEnd and pagemodeEnd
        // turn it on; btStart, pagemodeStart and disablePrint turn it off.
        btnBeginTransaction.setText("BeginTransaction");
        btnBeginTransaction.setEnabled(false);
        btnBeginTransaction.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnBeginTransactionActionPerformed(evt);
            }
        });

        btnEndTransaction.setText("EndTransaction");
        btnEndTransaction.setEnabled(false);
        btnEndTransaction.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnEndTransactionActionPerformed(evt);
            }
        });

        // ClearOutput is enabled only by btStart, so it is usable only while a transaction is
        // open. btEnd, pagemodeStart and disablePrint turn it off again.
        btnClearOutput.setText("ClearOutput");
        btnClearOutput.setEnabled(false);
        btnClearOutput.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnClearOutputActionPerformed(evt);
            }
        });

        // PageMode(Begin) is turned on by pagemodeStart and by the PageMode(End) handler. It is
        // turned off by its own handler, btStart, pagemodeEnd and disablePrint.
        btnPageModePrintBegin.setText("PageMode(Begin)");
        btnPageModePrintBegin.setEnabled(false);
        btnPageModePrintBegin.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnPageModePrintBeginActionPerformed(evt);
            }
        });

        // The p buttons run the same calls as their plain twins. Only the PageMode(Begin) handler
        // switches them on, after its pageModePrint call succeeds.
        btnPrintNormalp.setText("PrintNormal");
        btnPrintNormalp.setEnabled(false);
        btnPrintNormalp.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnPrintNormalpActionPerformed(evt);
            }
        });

        btnPrintImmediatep.setText("PrintImmediate");
        btnPrintImmediatep.setEnabled(false);
        btnPrintImmediatep.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnPrintImmediatepActionPerformed(evt);
            }
        });

        btnClearPrintArea.setText("ClearPrintArea");
        btnClearPrintArea.setEnabled(false);
        btnClearPrintArea.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnClearPrintAreaActionPerformed(evt);
            }
        });

        // The t buttons call the same device methods as the plain ones. btStart enables them;
        // btEnd, pagemodeStart, pagemodeEnd and disablePrint turn them off.
        btnPrintNormalt.setText("PrintNormal");
        btnPrintNormalt.setEnabled(false);
        btnPrintNormalt.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnPrintNormaltActionPerformed(evt);
            }
        });

        btnPrintImmediatet.setText("PrintImmediate");
        btnPrintImmediatet.setEnabled(false);
        btnPrintImmediatet.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnPrintImmediatetActionPerformed(evt);
            }
        });

        btnPageModePrintEnd.setText("PageMode(End)");
        btnPageModePrintEnd.setEnabled(false);
        btnPageModePrintEnd.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnPageModePrintEndActionPerformed(evt);
            }
        });

        btnCutPapert.setText("CutPaper");
        btnCutPapert.setEnabled(false);
        btnCutPapert.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnCutPapertActionPerformed(evt);
            }
        });

        // The imaging and I/O helpers (bitmap, rotate, mark feed, DirectIO, barcode, logo, set
        // bitmap) follow the normal group. enablePrint, btEnd and pagemodeEnd turn them on;
        // btStart, pagemodeStart and disablePrint turn them off.
        btnPrintBitmap.setText("PrintBitmap");
        btnPrintBitmap.setEnabled(false);
        btnPrintBitmap.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnPrintBitmapActionPerformed(evt);
            }
        });

        btnRotatePrint.setText("RotatePrint");
        btnRotatePrint.setEnabled(false);
        btnRotatePrint.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnRotatePrintActionPerformed(evt);
            }
        });

        btnMarkFeed.setText("MarkFeed");
        btnMarkFeed.setEnabled(false);
        btnMarkFeed.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnMarkFeedActionPerformed(evt);
            }
        });

        btnDirectIO.setText("DirectIO");
        btnDirectIO.setEnabled(false);
        btnDirectIO.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnDirectIOActionPerformed(evt);
            }
        });

        btnPrintBarcode.setText("PrintBarcode");
        btnPrintBarcode.setEnabled(false);
        btnPrintBarcode.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnPrintBarcodeActionPerformed(evt);
            }
        });

        btnSetLogo.setText("SetLogo");
        btnSetLogo.setEnabled(false);
        btnSetLogo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnSetLogoActionPerformed(evt);
            }
        });

        btnSetBitmap.setText("SetBitmap");
        btnSetBitmap.setEnabled(false);
        btnSetBitmap.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnSetBitmapActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout jPanel10Layout = new javax.swing.GroupLayout(jPanel10);
        jPanel10.setLayout(jPanel10Layout);
        // The panel has four columns: plain methods, the helper buttons, transaction buttons, then
        // page-mode buttons. Three of the column groups are non-resizable, so their buttons share
        // one width per column.
        jPanel10Layout.setHorizontalGroup(
                jPanel10Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(jPanel10Layout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(jPanel10Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                                        .addComponent(btnCutPaper, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(btnPrintBarcode, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(btnCheckHealth, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(btnValidateData, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(btnRetrieveStatistics, javax.swing.GroupLayout.Alignment.LEADING, 0, 0, Short.MAX_VALUE)
                                        .addComponent(btnPrintImmediate, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(btnPrintNormal, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, 114, Short.MAX_VALUE)).addGap(15, 15, 15)
                                .addGroup(jPanel10Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                                        .addComponent(btnRotatePrint, javax.swing.GroupLayout.DEFAULT_SIZE, 132, Short.MAX_VALUE)
                                        .addComponent(btnPrintBitmap, javax.swing.GroupLayout.DEFAULT_SIZE, 132, Short.MAX_VALUE)
                                        .addComponent(btnSetBitmap, javax.swing.GroupLayout.DEFAULT_SIZE, 132, Short.MAX_VALUE)
                                        .addComponent(btnSetLogo, javax.swing.GroupLayout.DEFAULT_SIZE, 132, Short.MAX_VALUE)
                                        .addComponent(btnMarkFeed, javax.swing.GroupLayout.DEFAULT_SIZE, 132, Short.MAX_VALUE)
                                        .addComponent(btnDirectIO, javax.swing.GroupLayout.DEFAULT_SIZE, 132, Short.MAX_VALUE))
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                .addGroup(jPanel10Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                                        .addComponent(btnEndTransaction, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(btnClearOutput, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(btnCutPapert, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(btnPrintImmediatet, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(btnPrintNormalt, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(btnBeginTransaction, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                .addGroup(jPanel10Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                                        .addComponent(btnPageModePrintEnd, 0, 0, Short.MAX_VALUE)
                                        .addComponent(btnClearPrintArea, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(btnPrintNormalp, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(btnPageModePrintBegin, javax.swing.GroupLayout.DEFAULT_SIZE, 127, Short.MAX_VALUE)
                                        .addComponent(btnPrintImmediatep, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                .addContainerGap()));
        // BASELINE groups place one button from each column on the same row. Moving a button to
        // another row means editing this vertical group as well as its column in the horizontal
        // group.
        jPanel10Layout.setVerticalGroup(
                jPanel10Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(jPanel10Layout.createSequentialGroup()
                                .addGroup(jPanel10Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                        .addGroup(jPanel10Layout.createSequentialGroup()
                                                .addGroup(jPanel10Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                                        .addComponent(btnPageModePrintBegin)
                                                        .addComponent(btnBeginTransaction, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(btnPrintBitmap)
                                                        .addComponent(btnPrintNormal))
                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                                .addGroup(jPanel10Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                                        .addComponent(btnPrintImmediate)
                                                        .addComponent(btnPrintNormalp)
                                                        .addComponent(btnPrintNormalt)
                                                        .addComponent(btnRotatePrint))
                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(btnRetrieveStatistics))
                                        .addGroup(jPanel10Layout.createSequentialGroup()
                                                .addContainerGap(58, Short.MAX_VALUE)
                                                .addGroup(jPanel10Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                                        .addComponent(btnPrintImmediatep)
                                                        .addComponent(btnPrintImmediatet)
                                                        .addComponent(btnSetBitmap))))
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(jPanel10Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                        .addComponent(btnValidateData)
                                        .addComponent(btnClearPrintArea)
                                        .addComponent(btnCutPapert)
                                        .addComponent(btnSetLogo))
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(jPanel10Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                        .addComponent(btnCheckHealth)
                                        .addComponent(btnPageModePrintEnd)
                                        .addComponent(btnClearOutput)
                                        .addComponent(btnMarkFeed))
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(jPanel10Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                        .addComponent(btnEndTransaction)
                                        .addComponent(btnDirectIO)
                                        .addComponent(btnPrintBarcode))
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(btnCutPaper)
                                .addContainerGap()));

        javax.swing.GroupLayout jPanel3Layout = new javax.swing.GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
                jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(jPanel3Layout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(jPanel5, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jPanel10, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addContainerGap()));
        jPanel3Layout.setVerticalGroup(
                jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(jPanel3Layout.createSequentialGroup()
                                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                        .addGroup(jPanel3Layout.createSequentialGroup()
                                                .addGap(14, 14, 14)
                                                .addComponent(jPanel5, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                        .addComponent(jPanel10, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                                .addContainerGap()));

        jPanel10.getAccessibleContext().setAccessibleName("");

        jPanel7.setBorder(javax.swing.BorderFactory.createTitledBorder("Properties"));

        // The Bold and Underline boxes have no listeners. Their state is read only when
        // checkProperties or the statistics handler tests isSelected.
        chkBold.setText("Bold");
        chkBold.setEnabled(false);

        chkUnderline.setText("Underline");
        chkUnderline.setEnabled(false);

        // Index order matters. checkProperties maps index 0 to ESC|1C, 1 to ESC|2C, 2 to ESC|3C
        // and 3 to ESC|4C, so reordering these labels changes the sequence that is sent.
        comboHighWide.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"SingleHighAndWide", "DoubleWide", "DoubleHigh", "DoubleHighAndWide"}));
        comboHighWide.setEnabled(false);

        // By index, 0 becomes ESC|lA, 1 becomes ESC|cA and 2 becomes ESC|rA, both in
        // checkProperties and in the statistics handler.
        comboAlign.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"Left justify", "Center", "Right justify"}));
        comboAlign.setEnabled(false);

        // The label order matches the four PTR_MM constants that checkProperties passes to mapMode
        // by index. The label text itself is never read.
        comboMapeMode.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"PTR_MM_DOTS", "PTR_MM_TWIPS", "PTR_MM_ENGLISH", "PTR_MM_METRIC"}));
        comboMapeMode.setEnabled(false);

        jLabel2.setText("MapMode");

        // Index 0 sends PTR_RP_NORMAL and index 1 sends PTR_RP_RIGHT90 through specialRotate.
        comboSpecialRotate.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"PTR_RP_NORMAL", "PTR_RP_RIGHT90"}));
        comboSpecialRotate.setEnabled(false);

        jLabel3.setText("Rotate");

        // The labels are not sent. Index 0 becomes recLineChars(42) and index 1 becomes
        // recLineChars(56).
        comboRecLineChars.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"Font A", "Font B"}));
        comboRecLineChars.setEnabled(false);

        jLabel4.setText("SetRecLineChars");

        // Index 0 (Default) sends a spacing of 0, and index n from 1 to 6 sends 40 + 10n, so index
        // 3 gives 70. The attached listener does nothing, so the value reaches the printer only
        // when checkProperties runs.
        comboRecLineSpacing.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"Default", "50", "60", "70", "80", "90", "100"}));
        comboRecLineSpacing.setEnabled(false);
        comboRecLineSpacing.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                comboRecLineSpacingActionPerformed(evt);
            }
        });

        jLabel5.setText("RecLineSpacing");

        // The item listener fires whenever the selected state changes, including through
        // setSelected calls in code such as disablePrint, which send page-mode commands too. The
        // listener's own revert paths set pmd so that the revert sends nothing.
        chkPageModeStation.setText("PageMode");
        chkPageModeStation.setEnabled(false);
        chkPageModeStation.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                chkPageModeStationItemStateChanged(evt);
            }
        });

        toglePageModePropteries.setText("PageModeProperties");
        toglePageModePropteries.setEnabled(false);
        // Two listeners are attached: a mouse-click listener whose handler is empty, and an action
        // listener that opens the page-mode area window.
        toglePageModePropteries.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                pageModeAreaSetting(evt);
            }
        });
        toglePageModePropteries.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                toglePageModePropteriesActionPerformed(evt);
            }
        });

        btnsetCharacterSet.setText("setCharacterSet");
        btnsetCharacterSet.setEnabled(false);
        btnsetCharacterSet.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnsetCharacterSetActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout jPanel7Layout = new javax.swing.GroupLayout(jPanel7);
        jPanel7.setLayout(jPanel7Layout);
        jPanel7Layout.setHorizontalGroup(
                jPanel7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(jPanel7Layout.createSequentialGroup()
                                .addGroup(jPanel7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                        .addGroup(jPanel7Layout.createSequentialGroup()
                                                .addComponent(chkBold)
                                                .addGap(12, 12, 12)
                                                .addComponent(chkUnderline)
                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                .addComponent(comboHighWide, javax.swing.GroupLayout.PREFERRED_SIZE, 153, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                .addComponent(comboAlign, javax.swing.GroupLayout.PREFERRED_SIZE, 126, javax.swing.GroupLayout.PREFERRED_SIZE))
                                        .addGroup(jPanel7Layout.createSequentialGroup()
                                                .addGap(21, 21, 21)
                                                .addComponent(jSeparator1, javax.swing.GroupLayout.PREFERRED_SIZE, 357, javax.swing.GroupLayout.PREFERRED_SIZE))
                                        .addGroup(jPanel7Layout.createSequentialGroup()
                                                .addContainerGap()
                                                .addGroup(jPanel7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                                        .addGroup(jPanel7Layout.createSequentialGroup()
                                                                .addGap(10, 10, 10)
                                                                .addComponent(jSeparator2, javax.swing.GroupLayout.PREFERRED_SIZE, 360, javax.swing.GroupLayout.PREFERRED_SIZE))
                                                        .addGroup(jPanel7Layout.createSequentialGroup()
                                                                .addGroup(jPanel7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                                                        .addGroup(jPanel7Layout.createSequentialGroup()
                                                                                .addComponent(comboMapeMode, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                                                                .addComponent(jLabel2, javax.swing.GroupLayout.PREFERRED_SIZE, 63, javax.swing.GroupLayout.PREFERRED_SIZE))
                                                                        .addGroup(jPanel7Layout.createSequentialGroup()
                                                                                .addComponent(comboRecLineChars, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                                                                .addComponent(jLabel4)))
                                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                                                .addGroup(jPanel7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                                                        .addGroup(jPanel7Layout.createSequentialGroup()
                                                                                .addComponent(comboRecLineSpacing, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                                                                .addComponent(jLabel5, javax.swing.GroupLayout.DEFAULT_SIZE, 166, Short.MAX_VALUE))
                                                                        .addGroup(jPanel7Layout.createSequentialGroup()
                                                                                .addComponent(comboSpecialRotate, javax.swing.GroupLayout.PREFERRED_SIZE, 129, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                                                                .addComponent(jLabel3)))))))
                                        .addContainerGap(121, Short.MAX_VALUE))
                        .addGroup(jPanel7Layout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(chkPageModeStation)
                                .addGap(46, 46, 46)
                                .addComponent(toglePageModePropteries, javax.swing.GroupLayout.PREFERRED_SIZE, 190, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addGap(18, 18, 18)
                                .addComponent(btnsetCharacterSet, javax.swing.GroupLayout.PREFERRED_SIZE, 189, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addGap(22, 22, 22))
        );
        jPanel7Layout.setVerticalGroup(
                jPanel7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(jPanel7Layout.createSequentialGroup()
                                .addGroup(jPanel7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                        .addComponent(chkBold)
                                        .addComponent(comboHighWide, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                        .addComponent(chkUnderline)
                                        .addComponent(comboAlign, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(jSeparator1, javax.swing.GroupLayout.PREFERRED_SIZE, 5, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                .addGroup(jPanel7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                        .addComponent(comboMapeMode, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jLabel2)
                                        .addComponent(comboSpecialRotate, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jLabel3))
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(jPanel7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                        .addComponent(jLabel5)
                                        .addGroup(jPanel7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                                .addComponent(comboRecLineSpacing, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                .addComponent(jLabel4)
                                                .addComponent(comboRecLineChars, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jSeparator2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(jPanel7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                        .addComponent(toglePageModePropteries)
                                        .addComponent(chkPageModeStation)
                                        .addComponent(btnsetCharacterSet))
                                .addContainerGap(35, Short.MAX_VALUE))
        );

        // The content pane puts the lifecycle panel on the left beside the stacked text and
        // properties panels. The result and methods panel spans the full width below them.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                        .addComponent(jPanel3, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addGroup(layout.createSequentialGroup()
                                                .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                .addGap(18, 18, 18)
                                                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                                        .addComponent(jPanel2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addComponent(jPanel7, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))).addContainerGap()));
        layout.setVerticalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                        .addGroup(layout.createSequentialGroup()
                                                .addComponent(jPanel2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(jPanel7, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                                        .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)).addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jPanel3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

        // pack sizes the frame from the preferred sizes above. Nothing here calls setVisible, so
        // whoever builds the frame has to show it.
        pack();
    }// </editor-fold>//GEN-END:initComponents
    /**
     * This method perform a press on btnOpen Button. This action has for
     * purpose to prepare the device for use by establishing communication with
     * a device via JVM system and device services.
     *
     * @param evt
     *
     */
    private void btnOpenActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnOpenActionPerformed

        // A new POSPrinter is built on every press, so after Close and Open the static field
        // points at a fresh object. If open fails, the message is appended and no button changes,
        // so Open can be tried again.
        try {
            printer = new POSPrinter();
            // The logical device name is a literal. To target another configured device, change
            // this string, because the combo selection is not consulted.
            printer.open("PIONEER Receipt Printer USB Windows");
        } catch (Exception ex) {
            jTextArea2.setText(jTextArea2.getText() + "\n" + ex.getMessage());
            return;
        }
        // setText rather than an append: a successful Open wipes all earlier log lines and starts
        // the log with the open message.
        jTextArea2.setText(open);
        btnOpen.setEnabled(false);
        // Claim and Close become available; everything else waits for Claim and
        // DeviceEnable(True).
        btnClaim.setEnabled(true);
        btnClose.setEnabled(true);

    }//GEN-LAST:event_btnOpenActionPerformed
    /**
     * This method perform a press on btnclaim Button. This action has for
     * purpose to obtain exclusive access to the device. Claiming the device
     * sets the property values of the device to a known default.
     *
     * @param evt
     *
     */
    private void btnClaimActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnClaimActionPerformed

        try {
            // claim waits up to 100 milliseconds for exclusive access. A timeout or refusal
            // arrives as an exception, and its message goes to the log.
            printer.claim(100);

        } catch (Exception ex) {
            jTextArea2.setText(jTextArea2.getText() + "\n" + ex.getMessage());
            return;
        }

        jTextArea2.setText(jTextArea2.getText() + claim);
        // After a successful claim, Release and DeviceEnable(True) are offered and Claim is
        // switched off, so the same device cannot be claimed twice from this frame.
        btnRelease.setEnabled(true);
        btnDeviceEnableTrue.setEnabled(true);
        btnClaim.setEnabled(false);
    }//GEN-LAST:event_btnClaimActionPerformed
    /**
     * This method perform a press on btnDeviceEnable(True) Button. This action
     * has for purpose to enable device and to allow data in the transmission
     * and reception buffers if necessary. This action must not be attempted
     * unless the device has been established communication.
     *
     * @param evt
     *
     */
    private void btnDeviceEnableTrueActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnDeviceEnableTrueActionPerformed

        try {
            printer.setDeviceEnabled(true);

        } catch (Exception ex) {
            jTextArea2.setText(jTextArea2.getText() + "\n" + ex.getMessage());
            return;
        }

        jTextArea2.setText(jTextArea2.getText() + enable);
        // Enabling unlocks only Print Text and DeviceEnable(False). The property and method
        // controls stay locked until Print Text calls enablePrint.
        btnDeviceEnableFalse.setEnabled(true);
        btnPrintText.setEnabled(true);
        btnDeviceEnableTrue.setEnabled(false);


    }//GEN-LAST:event_btnDeviceEnableTrueActionPerformed
    /**
     * This method perform a press on btnPrintText Button. This action has for
     * purpose to enable all necessary properties for the pos print.
     *
     * @param evt
     *
     */
    private void btnPrintTextActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnPrintTextActionPerformed

        // Print Text makes no device call. It only unlocks the formatting widgets, the text box
        // and the normal method buttons.
        enablePrint();
    }//GEN-LAST:event_btnPrintTextActionPerformed
    /**
     * This method perform a press on btnDeviceEnable(False) Button. This action
     * has for purpose to disable Device.
     *
     * @param evt
     *
     */
    private void btnDeviceEnableFalseActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnDeviceEnableFalseActionPerformed

        try {
            // The device is disabled before the controls are locked, and disablePrint runs inside
            // the try. If setDeviceEnabled throws, every control keeps its state.
            printer.setDeviceEnabled(false);
            disablePrint();
            // Set only after both the device call and disablePrint have completed without
            // throwing.
            DeviceDisable = true;
        } catch (Exception ex) {
            jTextArea2.setText(jTextArea2.getText() + "\n" + ex.getMessage());
            return;
        }

        jTextArea2.setText(jTextArea2.getText() + disable);
        // DeviceEnable(True) is not switched back on here, while Release and Close stay available.
        // To print again, use Close, then Open, Claim and DeviceEnable(True).
        btnDeviceEnableFalse.setEnabled(false);
        btnPrintText.setEnabled(false);


    }//GEN-LAST:event_btnDeviceEnableFalseActionPerformed
    /**
     * This method perform a press on btnRelease Button. This action a call to
     * the release method allows another application to claim the device.
     *
     * @param evt
     *
     */
    private void btnReleaseActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnReleaseActionPerformed

        try {
            // disablePrint runs after release and unticks the PageMode box, which fires that box's
            // listener if it was ticked.
            printer.release();
            disablePrint();
            DeviceRelease = true;

        } catch (Exception ex) {
            jTextArea2.setText(jTextArea2.getText() + "\n" + ex.getMessage());
            return;
        }

        jTextArea2.setText(jTextArea2.getText() + "\nDevice Release successful");
        // Claim is not offered again after a release, so Close is the only lifecycle button left.
        // Claiming again takes Close and Open first.
        btnDeviceEnableFalse.setEnabled(false);
        btnDeviceEnableTrue.setEnabled(false);
        btnPrintText.setEnabled(false);
        btnRelease.setEnabled(false);
    }//GEN-LAST:event_btnReleaseActionPerformed
    /**
     * This method perform a press on btnClose Button. This action release all
     * POS Printer resources and ensures that the devices are in a consistent
     * state.
     *
     * @param evt
     *
     */
    private void btnCloseActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnCloseActionPerformed

        try {
            // close runs before the controls are locked. On failure every button keeps its state,
            // so Close can be pressed again.
            printer.close();
            disablePrint();
            DeviceClose = true;
        } catch (Exception ex) {
            jTextArea2.setText(jTextArea2.getText() + "\n" + ex.getMessage());
            return;
        }

        jTextArea2.setText(jTextArea2.getText() + "\nDevice close successful");
        // The lifecycle column returns to its start state with only Open enabled, ready to build a
        // new POSPrinter.
        btnOpen.setEnabled(true);
        btnClaim.setEnabled(false);
        btnClose.setEnabled(false);
        btnDeviceEnableTrue.setEnabled(false);
        btnDeviceEnableFalse.setEnabled(false);
        btnPrintText.setEnabled(false);
        btnRelease.setEnabled(false);
    }//GEN-LAST:event_btnCloseActionPerformed
    /**
     * This method perform a press on btnPrintNormal Button. This action writes
     * the string to the station specified to the Normal station.
     *
     * @param evt
     *
     */
    private void btnPrintNormalActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnPrintNormalActionPerformed

        try {

            // checkProperties builds the prefixed text and, as a side effect, pushes map mode,
            // rotation, line chars and spacing to the printer before this call. The receipt
            // station is used by every print call in this class.
            String print_data = checkProperties();
            // A failure inside one of the setter wrappers called by checkProperties is only
            // logged, so printNormal still runs. Only an exception from printNormal itself is
            // caught by this handler.
            printer.printNormal(jpos.POSPrinterConst.PTR_S_RECEIPT, print_data);
        } catch (Exception ex) {
            jTextArea2.setText(jTextArea2.getText() + "\n" + ex.getMessage());
            return;
        }

    }//GEN-LAST:event_btnPrintNormalActionPerformed
    /**
     * This method perform a press on btnPrintImmediate Button. This action
     * writes the string to the station specified immediately to the Normal
     * station.
     *
     * @param evt
     *
     */
    private void btnPrintImmediateActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnPrintImmediateActionPerformed

        try {
            // Same prefixed text as PrintNormal, but sent with printImmediate. Errors are logged
            // in the same way.
            String print_data = checkProperties();
            printer.printImmediate(jpos.POSPrinterConst.PTR_S_RECEIPT, print_data);

        } catch (Exception ex) {
            jTextArea2.setText(jTextArea2.getText() + "\n" + ex.getMessage());
            return;
        }

    }//GEN-LAST:event_btnPrintImmediateActionPerformed
    /**
     * This method perform a press on btnRetrieveStatistics Button. This action
     * returns the statistics on the device in reference to the statistics names
     * specified.
     *
     * @param evt
     *
     */
    private void btnRetrieveStatisticsActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnRetrieveStatisticsActionPerformed

        // The single-element array is the in/out buffer of retrieveStatistics. After the call it
        // holds the statistics, which are appended to the log.
        String[] rest = new String[1];
        rest[0] = "U_";
        try {
            // Before querying statistics, the handler sends the bold, underline and alignment
            // sequences as separate printNormal calls and applies the line-char choice. It uses
            // the same mappings as checkProperties but adds no text, size, map mode, rotation or
            // spacing.
            if (chkBold.isSelected()) {
                printer.printNormal(jpos.POSPrinterConst.PTR_S_RECEIPT, "ESC|bC");
            } else {
                printer.printNormal(jpos.POSPrinterConst.PTR_S_RECEIPT, "ESC|!bC");
            }
            if (chkUnderline.isSelected()) {
                printer.printNormal(jpos.POSPrinterConst.PTR_S_RECEIPT, "ESC|uC");
            } else {
                printer.printNormal(jpos.POSPrinterConst.PTR_S_RECEIPT, "ESC|!uC");
            }
            // These three independent ifs match exactly one case, because the combo index is 0, 1
            // or 2.
            if (comboAlign.getSelectedIndex() == 1) {
                printer.printNormal(jpos.POSPrinterConst.PTR_S_RECEIPT, "ESC|cA");
            }
            if (comboAlign.getSelectedIndex() == 2) {
                printer.printNormal(jpos.POSPrinterConst.PTR_S_RECEIPT, "ESC|rA");
            }
            if (comboAlign.getSelectedIndex() == 0) {
                printer.printNormal(jpos.POSPrinterConst.PTR_S_RECEIPT, "ESC|lA");
            }
            if (comboRecLineChars.getSelectedIndex() == 0) {
                recLineChars(42);
            }
            if (comboRecLineChars.getSelectedIndex() == 1) {
                recLineChars(56);
            }


            printer.retrieveStatistics(rest);
            jTextArea2.setText(jTextArea2.getText() + "\n" + rest[0]);

        } catch (Exception ex) {
            jTextArea2.setText(jTextArea2.getText() + "\n" + ex.getMessage());
            return;
        }





    }//GEN-LAST:event_btnRetrieveStatisticsActionPerformed
    /**
     * This method perform a press on btnValidateData Button. This action
     * validates data that is to be sent by subsequent print or store operations
     * to the specified station.
     *
     * @param evt
     *
     */
    private void btnValidateDataActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnValidateDataActionPerformed

        try {

            // The raw text box contents are validated on their own; none of the sequences that
            // checkProperties prepends are included.
            printer.validateData(jpos.POSPrinterConst.PTR_S_RECEIPT, jTextArea1.getText());

            // The success line is appended only when validateData returns without throwing.
            jTextArea2.setText(jTextArea2.getText() + "\n" + "validateData successful");
        } catch (Exception ex) {
            jTextArea2.setText(jTextArea2.getText() + "\n" + ex.getMessage());
            return;
        }

    }//GEN-LAST:event_btnValidateDataActionPerformed
    /**
     * This method perform a press on btnCheckHealth Button. This action can be
     * used to query the state of the device.
     *
     * @param evt
     *
     */
    private void btnCheckHealthActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnCheckHealthActionPerformed

        try {
            // checkHealth is called at the external level, then the service's CheckHealthText is
            // appended. If checkHealth throws, that text is never read.
            printer.checkHealth(jpos.JposConst.JPOS_CH_EXTERNAL);
            jTextArea2.setText(jTextArea2.getText() + "\n" + printer.getCheckHealthText());
        } catch (Exception ex) {
            jTextArea2.setText(jTextArea2.getText() + "\n" + ex.getMessage());
            return;
        }
    }//GEN-LAST:event_btnCheckHealthActionPerformed
    /**
     * This method perform a press on btnCutPaper Button. This action trie to
     * cut paper with the percentage of the paper to be cut.
     *
     * @param evt
     *
     */
    private void btnCutPaperActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnCutPaperActionPerformed

        try {
            // Same full cutPaper call as the transaction-mode CutPaper button. Which of the two is
            // enabled depends on whether btStart has run.
            printer.cutPaper(jpos.POSPrinterConst.PTR_CP_FULLCUT);
        } catch (Exception ex) {
            jTextArea2.setText(jTextArea2.getText() + "\n" + ex.getMessage());
            return;
        }

    }//GEN-LAST:event_btnCutPaperActionPerformed
    /**
     * This method perform a press on btnBeginTransaction Button. This action
     * initiates buffering of print data at the specified station.
     *
     * @param evt
     *
     */
    private void btnBeginTransactionActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnBeginTransactionActionPerformed

        try {
            // If transactionPrint fails, the buttons stay as they were and nothing is queued.
            printer.transactionPrint(jpos.POSPrinterConst.PTR_S_RECEIPT, jpos.POSPrinterConst.PTR_TP_TRANSACTION);
            // btStart switches the buttons to the transaction group before the ESC|cA and ESC|tL
            // text is sent. If that printNormal fails, the transaction buttons stay active and the
            // error is appended to the log.
            btStart();
            // This printNormal is issued after the transaction started above, so it becomes part
            // of the transaction output that EndTransaction completes.
            printer.printNormal(jpos.POSPrinterConst.PTR_S_RECEIPT, "ESC|cAESC|tL");
            jTextArea2.setText(jTextArea2.getText() + "\n" + "begin TRANSACTION successful");
        } catch (Exception ex) {
            jTextArea2.setText(jTextArea2.getText() + "\n" + ex.getMessage());
            return;
        }





    }//GEN-LAST:event_btnBeginTransactionActionPerformed
    /**
     * This method perform a press on btnEndTransaction Button. This action ends
     * buffering of print data at the specified station in preparation for
     * physical output.
     *
     * @param evt
     *
     */
    private void btnEndTransactionActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnEndTransactionActionPerformed

        try {
            // PTR_TP_NORMAL closes the transaction, and btEnd then restores the normal group. If
            // the call throws, the transaction buttons stay active so EndTransaction can be
            // pressed again.
            printer.transactionPrint(jpos.POSPrinterConst.PTR_S_RECEIPT, jpos.POSPrinterConst.PTR_TP_NORMAL);
            btEnd();
            jTextArea2.setText(jTextArea2.getText() + "\n" + "end TRANSACTION successful");
        } catch (Exception ex) {
            jTextArea2.setText(jTextArea2.getText() + "\n" + ex.getMessage());
            return;
        }

    }//GEN-LAST:event_btnEndTransactionActionPerformed
    /**
     * This method perform a press on btnClearOutput Button. This action clears
     * the spooler on the specified station.
     *
     * @param evt
     *
     */
    private void btnClearOutputActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnClearOutputActionPerformed

        try {
            // ClearOutput acts on output queued while a transaction is open. No button changes
            // here, so EndTransaction stays available afterwards.
            printer.clearOutput();
            jTextArea2.setText(jTextArea2.getText() + "\n" + "clearData successful");
        } catch (Exception ex) {
            jTextArea2.setText(jTextArea2.getText() + "\n" + ex.getMessage());
            return;
        }
    }//GEN-LAST:event_btnClearOutputActionPerformed

    /**
     * Selecting a spacing sends nothing. The choice is read by checkProperties on the next print.
     */
    private void comboRecLineSpacingActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_comboRecLineSpacingActionPerformed
    }//GEN-LAST:event_comboRecLineSpacingActionPerformed

    private void pageModeAreaSetting(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_pageModeAreaSetting
    }//GEN-LAST:event_pageModeAreaSetting
    /**
     * This method perform a press on btnPrintNormal transaction Button. This
     * action writes the string to the station specified to the Normal station
     * by transaction mode.
     *
     * @param evt
     *
     */
    private void btnPrintNormaltActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnPrintNormaltActionPerformed

        try {

            // Identical to the plain PrintNormal handler. It differs only in being enabled by
            // btStart, inside a transaction.
            String print_data = checkProperties();
            printer.printNormal(jpos.POSPrinterConst.PTR_S_RECEIPT, print_data);
        } catch (Exception ex) {
            jTextArea2.setText(jTextArea2.getText() + "\n" + ex.getMessage());
            return;
        }

    }//GEN-LAST:event_btnPrintNormaltActionPerformed
    /**
     * This method perform a press on btnPrintImmediate transaction Button. This
     * action writes the string to the station specified immediately in
     * transaction mode to the Normal station.
     *
     * @param evt
     *
     */
    private void btnPrintImmediatetActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnPrintImmediatetActionPerformed

        try {
            // Same calls as plain PrintImmediate, available only while the transaction group is
            // active.
            String print_data = checkProperties();
            printer.printImmediate(jpos.POSPrinterConst.PTR_S_RECEIPT, print_data);

        } catch (Exception ex) {
            jTextArea2.setText(jTextArea2.getText() + "\n" + ex.getMessage());
            return;
        }

    }//GEN-LAST:event_btnPrintImmediatetActionPerformed
    /**
     * This method perform a press on btnCutPaper transaction Button. This
     * action tries to cut paper with the percentage of the paper to be cut in a
     * transaction mode.
     *
     * @param evt
     *
     */
    private void btnCutPapertActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnCutPapertActionPerformed

        try {
            // Enabled by btStart together with the other t buttons; the call itself matches the
            // plain CutPaper.
            printer.cutPaper(jpos.POSPrinterConst.PTR_CP_FULLCUT);
        } catch (Exception ex) {
            jTextArea2.setText(jTextArea2.getText() + "\n" + ex.getMessage());
            return;
        }

    }//GEN-LAST:event_btnCutPapertActionPerformed

    /**
     * Starts a page through pageModePrint with PTR_PM_PAGE_MODE. Only on success does it swap
     * PageMode(Begin) for the page-mode print, clear-area, End and properties controls. It is
     * reached after the PageMode box has set the station and pagemodeStart has enabled this
     * button.
     */
    private void btnPageModePrintBeginActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnPageModePrintBeginActionPerformed
        try {
            printer.pageModePrint(jpos.POSPrinterConst.PTR_PM_PAGE_MODE);

            jTextArea2.setText(jTextArea2.getText() + "\n" + "Page Mode set");
        } catch (Exception e) {
            jTextArea2.setText(jTextArea2.getText() + "\n" + e.getMessage());
            return;
        }

        toglePageModePropteries.setEnabled(true);
        btnPrintNormalp.setEnabled(true);
        btnPrintImmediatep.setEnabled(true);
        btnClearPrintArea.setEnabled(true);
        btnPageModePrintEnd.setEnabled(true);
        btnPageModePrintBegin.setEnabled(false);
    }//GEN-LAST:event_btnPageModePrintBeginActionPerformed

    /**
     * Page-mode print uses the same checkProperties text as the plain button. While the PageMode
     * box is ticked, checkProperties leaves out the two double-high sizes and logs a notice
     * instead.
     */
    private void btnPrintNormalpActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnPrintNormalpActionPerformed
        try {
            String print_data = checkProperties();
            printer.printNormal(jpos.POSPrinterConst.PTR_S_RECEIPT, print_data);
        } catch (Exception ex) {
            jTextArea2.setText(jTextArea2.getText() + "\n" + ex.getMessage());
            return;
        }
    }//GEN-LAST:event_btnPrintNormalpActionPerformed

    /**
     * Immediate counterpart of the page-mode PrintNormal, built from the same checkProperties
     * prefix.
     */
    private void btnPrintImmediatepActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnPrintImmediatepActionPerformed
        try {
            String print_data = checkProperties();
            printer.printImmediate(jpos.POSPrinterConst.PTR_S_RECEIPT, print_data);
        } catch (Exception ex) {
            jTextArea2.setText(jTextArea2.getText() + "\n" + ex.getMessage());
            return;
        }
    }//GEN-LAST:event_btnPrintImmediatepActionPerformed

    /**
     * Clears the page-mode print area and logs it. No button changes, so printing can continue on
     * the same page.
     */
    private void btnClearPrintAreaActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnClearPrintAreaActionPerformed
        try {
            printer.clearPrintArea();
            jTextArea2.setText(jTextArea2.getText() + "\n" + "Clear Page Mode Print Area");
        } catch (Exception ex) {
            jTextArea2.setText(jTextArea2.getText() + "\n" + ex.getMessage());
            return;
        }
    }//GEN-LAST:event_btnClearPrintAreaActionPerformed

    /**
     * Ends page-mode printing with PTR_PM_NORMAL. On success the page-mode controls lock and
     * PageMode(Begin) is offered again. The PageMode box stays ticked, so the normal group remains
     * off until the box is cleared.
     */
    private void btnPageModePrintEndActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnPageModePrintEndActionPerformed
        try {
            printer.pageModePrint(jpos.POSPrinterConst.PTR_PM_NORMAL);
            jTextArea2.setText(jTextArea2.getText() + "\n" + "Page Mode End");
        } catch (Exception ex) {
            jTextArea2.setText(jTextArea2.getText() + "\n" + ex.getMessage());
            return;
        }
        
        toglePageModePropteries.setEnabled(false);
        btnPrintNormalp.setEnabled(false);
        btnPrintImmediatep.setEnabled(false);
        btnClearPrintArea.setEnabled(false);
        btnPageModePrintEnd.setEnabled(false);
        btnPageModePrintBegin.setEnabled(true);
    }//GEN-LAST:event_btnPageModePrintEndActionPerformed

    /**
     * Each press opens a new PMArea window, passing this frame. The frame's public PMArea(String)
     * and PMHandVPosition methods are what send area and position values to the printer.
     */
    private void toglePageModePropteriesActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_toglePageModePropteriesActionPerformed

        p = new PMArea(this, true);
        p.setVisible(true);

    }//GEN-LAST:event_toglePageModePropteriesActionPerformed

    /**
     * Ticking selects the receipt station for page mode; on success, pagemodeStart offers
     * PageMode(Begin) and locks the normal and transaction buttons and the Align and Rotate
     * combos. Unticking enters and then cancels page mode before pagemodeEnd restores the normal
     * buttons. In either branch, a failed device call is logged once and puts the box back to its
     * previous state; pmd is true during that revert, so the revert sends no device calls.
     */
    private void chkPageModeStationItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_chkPageModeStationItemStateChanged
        if (pmd) {
            return;
        }

        if (chkPageModeStation.isSelected()) {

            PageMode = true;
            try {
                printer.setPageModeStation(jpos.POSPrinterConst.PTR_S_RECEIPT);
                jTextArea2.setText(jTextArea2.getText() + "\n" + "Page Mode Station set");
            } catch (Exception e) {
                jTextArea2.setText(jTextArea2.getText() + "\n" + e.getMessage());
                pmd = true;
                chkPageModeStation.setSelected(false);
                pmd = false;
                return;
            }
            pagemodeStart();
        } else {

            PageMode = false;
            try {
                // PTR_PM_PAGE_MODE is sent before PTR_PM_CANCEL. pagemodeEnd runs only if both
                // calls succeed.
                printer.pageModePrint(jpos.POSPrinterConst.PTR_PM_PAGE_MODE);
                printer.pageModePrint(jpos.POSPrinterConst.PTR_PM_CANCEL);
                jTextArea2.setText(jTextArea2.getText() + "\n" + "Recover Page Mode");
            } catch (Exception e) {
                jTextArea2.setText(jTextArea2.getText() + "\n" + e.getMessage());
                pmd = true;
                chkPageModeStation.setSelected(true);
                pmd = false;
                return;
            }
            pagemodeEnd();
        }
    }//GEN-LAST:event_chkPageModeStationItemStateChanged

    private void btnPrintBarcodeActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnPrintBarcodeActionPerformed

        // Each press builds a new PrintBarcode window, passing this frame and true, and shows it;
        // the field keeps only the latest one.
        barcode = new PrintBarcode(this, true);
        barcode.setVisible(true);


    }//GEN-LAST:event_btnPrintBarcodeActionPerformed

    private void btnDirectIOActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnDirectIOActionPerformed

        // A fresh DirectIO window is created and shown on every press; earlier instances are no
        // longer referenced by the field.
        dirIo = new DirectIO(this, true);
        dirIo.setVisible(true);


    }//GEN-LAST:event_btnDirectIOActionPerformed

    private void btnPrintBitmapActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnPrintBitmapActionPerformed

        // Same pattern as the barcode button: a new PrintBitmap window is built with this frame
        // and shown.
        bitmap = new PrintBitmap(this, true);
        bitmap.setVisible(true);

    }//GEN-LAST:event_btnPrintBitmapActionPerformed

    private void btnRotatePrintActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnRotatePrintActionPerformed

        // Builds and shows a new RotatePrint window, passing this frame. Rotation set from the
        // combo still goes through specialRotate, which depends on rot.
        rotate = new RotatePrint(this, true);
        rotate.setVisible(true);

    }//GEN-LAST:event_btnRotatePrintActionPerformed

    private void btnMarkFeedActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnMarkFeedActionPerformed
        try {
            // Feeds to the take-up position named by PTR_MF_TO_TAKEUP. Success adds nothing to the
            // log; only failures are recorded.
            printer.markFeed(jpos.POSPrinterConst.PTR_MF_TO_TAKEUP);
        } catch (Exception ex) {
            jTextArea2.setText(jTextArea2.getText() + "\n" + ex.getMessage());
            return;
        }
    }//GEN-LAST:event_btnMarkFeedActionPerformed

    private void btnSetBitmapActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnSetBitmapActionPerformed

        fc = new JFileChooser();
        int returnVal = fc.showOpenDialog(this);
        // A cancelled or closed chooser sends nothing to the printer and logs nothing.
        if (returnVal == JFileChooser.APPROVE_OPTION) {
            File file = fc.getSelectedFile();
            String path = file.getPath();
            try {
                // The chosen path is sent to setBitmap with fixed arguments around it. Success
                // adds no log line.
                printer.setBitmap(1, jpos.POSPrinterConst.PTR_S_RECEIPT, path, jpos.POSPrinterConst.PTR_BM_ASIS, jpos.POSPrinterConst.PTR_BM_LEFT);
            } catch (Exception ex) {
                jTextArea2.setText(jTextArea2.getText() + "\n" + ex.getMessage());
                return;
            }
        }
    }//GEN-LAST:event_btnSetBitmapActionPerformed

    private void btnSetLogoActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnSetLogoActionPerformed

        // Creates and shows a new Logo window with this frame as its first argument.
        logo = new Logo(this, true);
        logo.setVisible(true);

    }//GEN-LAST:event_btnSetLogoActionPerformed

    private void btnsetCharacterSetActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnsetCharacterSetActionPerformed

        // Creates and shows a new CharacterSet window. The button is locked by btStart and
        // pagemodeStart, so it is usable only outside transaction and page mode.
        CharSet = new CharacterSet(this, true);
        CharSet.setVisible(true);

    }//GEN-LAST:event_btnsetCharacterSetActionPerformed

    private void cmbPrinterNameActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cmbPrinterNameActionPerformed
    }//GEN-LAST:event_cmbPrinterNameActionPerformed

    /**
     * Wraps setMapMode so that a failure becomes a log line instead of an exception.
     * checkProperties calls it before every print with the constant chosen by the MapMode combo.
     * Being public, it can also be called from outside with any mode value.
     */
    public void mapMode(int mode) {

        try {
            printer.setMapMode(mode);
        } catch (Exception ex) {
            jTextArea2.setText(jTextArea2.getText() + "\n" + ex.getMessage());
            return;
        }
    }

    /**
     * Skipped entirely while rot is true; otherwise the rotation goes to setRotateSpecial and
     * failures are logged. Because checkProperties calls it before each print, the Rotate combo
     * choice is reapplied every time.
     */
    public void specialRotate(int rotation) {
        if (!rot) {
            try {
                printer.setRotateSpecial(rotation);
            } catch (Exception ex) {
                jTextArea2.setText(jTextArea2.getText() + "\n" + ex.getMessage());
                return;
            }
        }
    }

    /**
     * Called from checkProperties and the statistics handler with 42 or 56. A value the printer
     * rejects is logged, and the caller carries on.
     */
    public void recLineChars(int chars) {
        try {
            printer.setRecLineChars(chars);
        } catch (Exception ex) {
            jTextArea2.setText(jTextArea2.getText() + "\n" + ex.getMessage());
            return;
        }
    }

    /**
     * Receives 0 or a value from 50 to 100 from checkProperties. As with the other setters, errors
     * are logged and swallowed, so the caller's print still happens.
     */
    public void recLineSpacing(int spacing) {

        try {
            printer.setRecLineSpacing(spacing);
        } catch (Exception ex) {
            jTextArea2.setText(jTextArea2.getText() + "\n" + ex.getMessage());
            return;
        }
    }

    /**
     * Unlocks the formatting widgets, the text box, the PageMode box and the normal method
     * buttons, including BeginTransaction. Transaction-only and page-mode-only buttons stay off;
     * btStart and the PageMode(Begin) handler are what open them.
     */
    public void enablePrint() {

        chkBold.setEnabled(true);
        chkUnderline.setEnabled(true);
        comboHighWide.setEnabled(true);
        comboAlign.setEnabled(true);
        comboMapeMode.setEnabled(true);
        comboSpecialRotate.setEnabled(true);
        comboRecLineChars.setEnabled(true);
        comboRecLineSpacing.setEnabled(true);
        btnsetCharacterSet.setEnabled(true);
        btnPrintNormal.setEnabled(true);
        btnPrintImmediate.setEnabled(true);
        btnRetrieveStatistics.setEnabled(true);
        jTextArea1.setEnabled(true);
        btnValidateData.setEnabled(true);
        btnCheckHealth.setEnabled(true);
        btnCutPaper.setEnabled(true);
        btnBeginTransaction.setEnabled(true);
        btnPrintBarcode.setEnabled(true);
        btnPrintBitmap.setEnabled(true);
        btnSetBitmap.setEnabled(true);
        btnSetLogo.setEnabled(true);
        btnDirectIO.setEnabled(true);
        btnRotatePrint.setEnabled(true);
        btnMarkFeed.setEnabled(true);
        chkPageModeStation.setEnabled(true);
    }

    /**
     * Locks every print control of all three groups as well as the formatting widgets. The
     * PageMode box is unticked first, and because setSelected fires its item listener when the box
     * was ticked, that listener's device calls run from here too.
     */
    public void disablePrint() {
        chkPageModeStation.setSelected(false);
        chkBold.setEnabled(false);
        chkUnderline.setEnabled(false);
        comboHighWide.setEnabled(false);
        comboAlign.setEnabled(false);
        comboMapeMode.setEnabled(false);
        comboSpecialRotate.setEnabled(false);
        comboRecLineChars.setEnabled(false);
        comboRecLineSpacing.setEnabled(false);
        btnsetCharacterSet.setEnabled(false);
        btnPrintNormal.setEnabled(false);
        btnPrintImmediate.setEnabled(false);
        btnRetrieveStatistics.setEnabled(false);
        jTextArea1.setEnabled(false);
        btnValidateData.setEnabled(false);
        btnCheckHealth.setEnabled(false);
        btnCutPaper.setEnabled(false);
        btnBeginTransaction.setEnabled(false);
        btnEndTransaction.setEnabled(false);
        btnClearOutput.setEnabled(false);
        toglePageModePropteries.setEnabled(false);
        chkPageModeStation.setEnabled(false);
        toglePageModePropteries.setEnabled(false);
        btnPrintNormalp.setEnabled(false);
        btnPrintImmediatep.setEnabled(false);
        btnClearPrintArea.setEnabled(false);
        btnPageModePrintEnd.setEnabled(false);
        btnPageModePrintBegin.setEnabled(false);
        btnBeginTransaction.setEnabled(false);
        btnEndTransaction.setEnabled(false);
        btnPrintNormalt.setEnabled(false);
        btnPrintImmediatet.setEnabled(false);
        btnCutPapert.setEnabled(false);
        btnPrintBarcode.setEnabled(false);
        btnPrintBitmap.setEnabled(false);
        btnSetBitmap.setEnabled(false);
        btnSetLogo.setEnabled(false);
        btnDirectIO.setEnabled(false);
        btnRotatePrint.setEnabled(false);
        btnMarkFeed.setEnabled(false);
    }

    /**
     * Enters the transaction group. End, the t buttons and ClearOutput go on; BeginTransaction and
     * everything in the normal and page-mode groups go off, including the PageMode box and the
     * helper and character-set buttons. The formatting widgets stay enabled, so the t print
     * buttons still read them through checkProperties.
     */
    public void btStart() {
        btnEndTransaction.setEnabled(true);
        btnPrintNormalt.setEnabled(true);
        btnPrintImmediatet.setEnabled(true);
        btnCutPapert.setEnabled(true);
        btnClearOutput.setEnabled(true);

        btnBeginTransaction.setEnabled(false);

        chkPageModeStation.setEnabled(false);
        toglePageModePropteries.setEnabled(false);
        btnPrintNormalp.setEnabled(false);
        btnPrintImmediatep.setEnabled(false);
        btnClearPrintArea.setEnabled(false);
        btnPageModePrintEnd.setEnabled(false);
        btnPageModePrintBegin.setEnabled(false);

        btnPrintNormal.setEnabled(false);
        btnPrintImmediate.setEnabled(false);
        btnRetrieveStatistics.setEnabled(false);
        btnValidateData.setEnabled(false);
        btnCheckHealth.setEnabled(false);
        btnCutPaper.setEnabled(false);

        btnPrintBarcode.setEnabled(false);
        btnPrintBitmap.setEnabled(false);
        btnSetBitmap.setEnabled(false);
        btnSetLogo.setEnabled(false);
        btnDirectIO.setEnabled(false);
        btnRotatePrint.setEnabled(false);
        btnMarkFeed.setEnabled(false);
        btnsetCharacterSet.setEnabled(false);

    }

    /**
     * Reverses btStart for the normal and transaction groups: BeginTransaction and the normal and
     * helper buttons and the PageMode box return, while the t buttons and ClearOutput go off.
     * Page-mode buttons are left as btStart set them, which is off.
     */
    public void btEnd() {
        btnBeginTransaction.setEnabled(true);
        chkPageModeStation.setEnabled(true);
        btnEndTransaction.setEnabled(false);
        btnPrintNormalt.setEnabled(false);
        btnPrintImmediatet.setEnabled(false);
        btnCutPapert.setEnabled(false);

        btnPrintNormal.setEnabled(true);
        btnPrintImmediate.setEnabled(true);
        btnRetrieveStatistics.setEnabled(true);
        btnValidateData.setEnabled(true);
        btnCheckHealth.setEnabled(true);
        btnCutPaper.setEnabled(true);
        btnClearOutput.setEnabled(false);


        btnPrintBarcode.setEnabled(true);
        btnPrintBitmap.setEnabled(true);
        btnSetBitmap.setEnabled(true);
        btnSetLogo.setEnabled(true);
        btnDirectIO.setEnabled(true);
        btnRotatePrint.setEnabled(true);
        btnMarkFeed.setEnabled(true);
        btnsetCharacterSet.setEnabled(true);

    }

    /**
     * Runs after the PageMode box has set the station. Only PageMode(Begin) is switched on, and
     * the transaction, normal and helper buttons go off. The Align and Rotate combos are disabled
     * as well, but checkProperties still reads their last selection into each page-mode print.
     */
    public void pagemodeStart() {
        btnPageModePrintBegin.setEnabled(true);

        btnBeginTransaction.setEnabled(false);
        btnEndTransaction.setEnabled(false);
        btnPrintNormalt.setEnabled(false);
        btnPrintImmediatet.setEnabled(false);
        btnCutPapert.setEnabled(false);

        btnPrintNormal.setEnabled(false);
        btnPrintImmediate.setEnabled(false);
        btnRetrieveStatistics.setEnabled(false);
        btnValidateData.setEnabled(false);
        btnCheckHealth.setEnabled(false);
        btnCutPaper.setEnabled(false);
        btnClearOutput.setEnabled(false);
        comboAlign.setEnabled(false);
        comboSpecialRotate.setEnabled(false);


        btnPrintBarcode.setEnabled(false);
        btnPrintBitmap.setEnabled(false);
        btnSetBitmap.setEnabled(false);
        btnSetLogo.setEnabled(false);
        btnDirectIO.setEnabled(false);
        btnRotatePrint.setEnabled(false);
        btnMarkFeed.setEnabled(false);
        btnsetCharacterSet.setEnabled(false);

    }

    /**
     * Leaves page mode. All page-mode buttons go off; the normal group, BeginTransaction, the
     * Align and Rotate combos and the helper buttons come back on. The transaction-only buttons
     * stay off.
     */
    public void pagemodeEnd() {
        toglePageModePropteries.setEnabled(false);
        btnPrintNormalp.setEnabled(false);
        btnPrintImmediatep.setEnabled(false);
        btnClearPrintArea.setEnabled(false);
        btnPageModePrintEnd.setEnabled(false);
        btnPageModePrintBegin.setEnabled(false);

        //BeginTransaction
        btnBeginTransaction.setEnabled(true);
        btnEndTransaction.setEnabled(false);
        btnPrintNormalt.setEnabled(false);
        btnPrintImmediatet.setEnabled(false);
        btnCutPapert.setEnabled(false);

        btnPrintNormal.setEnabled(true);
        btnPrintImmediate.setEnabled(true);
        btnRetrieveStatistics.setEnabled(true);
        btnValidateData.setEnabled(true);
        btnCheckHealth.setEnabled(true);
        btnCutPaper.setEnabled(true);
        comboAlign.setEnabled(true);
        comboSpecialRotate.setEnabled(true);




        btnPrintBarcode.setEnabled(true);
        btnPrintBitmap.setEnabled(true);
        btnSetBitmap.setEnabled(true);
        btnSetLogo.setEnabled(true);
        btnDirectIO.setEnabled(true);
        btnRotatePrint.setEnabled(true);
        btnMarkFeed.setEnabled(true);
        btnsetCharacterSet.setEnabled(true);
    }

    /**
     * Builds the text for every print button: a prefix of sequences chosen by the Bold, Underline,
     * size and Align controls, followed by the text box contents. Along the way it makes several
     * device calls through the wrapper setters for map mode, rotation, line chars and spacing.
     * Each of those may log an error, but the method still returns a string.
     */
    public String checkProperties() {
        // The field is reset at the start of each call, so a result never carries text from an
        // earlier print. It keeps the last result until the next call.
        data = "";

        // Worked example: Bold ticked, Underline clear, DoubleWide, Center and the text Hi give
        // ESC|bC, ESC|!uC, ESC|2C and ESC|cA in that order, followed by Hi. Run together, that is
        // ESC|bCESC|!uCESC|2CESC|cAHi.
        if (chkBold.isSelected()) {
            data = "ESC|bC";
        } else {
            data = "ESC|!bC";
        }

        if (chkUnderline.isSelected()) {
            data = data + "ESC|uC";
        } else {
            data = data + "ESC|!uC";
        }
        if (comboHighWide.getSelectedIndex() == 0) {
            data = data + "ESC|1C";
        }
        if (comboHighWide.getSelectedIndex() == 1) {
            data = data + "ESC|2C";
        }
        // While the PageMode box is ticked, the two double-high choices append no size sequence
        // and a notice is logged. The returned string then contains no size sequence at all.
        if (comboHighWide.getSelectedIndex() == 2) {
            if (chkPageModeStation.isSelected()) {
                jTextArea2.setText(jTextArea2.getText() + "\n" + "Page Mode does n't support this command");
            } else {
                data = data + "ESC|3C";
            }
        }
        if (comboHighWide.getSelectedIndex() == 3) {
            if (chkPageModeStation.isSelected()) {
                jTextArea2.setText(jTextArea2.getText() + "\n" + "Page Mode does n't support this command");
            } else {
                data = data + "ESC|4C";
            }
        }
        // The alignment checks run in the order 1, 2, 0, but they are mutually exclusive, so the
        // order does not change the result.
        if (comboAlign.getSelectedIndex() == 1) {
            data = data + "ESC|cA";
        }
        if (comboAlign.getSelectedIndex() == 2) {
            data = data + "ESC|rA";
        }
        if (comboAlign.getSelectedIndex() == 0) {
            data = data + "ESC|lA";
        }
        // From here on nothing is added to the string. These calls configure the printer directly,
        // and each wrapper logs and swallows its own failure.
        if (comboMapeMode.getSelectedIndex() == 0) {
            mapMode(jpos.POSPrinterConst.PTR_MM_DOTS);
        }
        if (comboMapeMode.getSelectedIndex() == 1) {
            mapMode(jpos.POSPrinterConst.PTR_MM_TWIPS);
        }
        if (comboMapeMode.getSelectedIndex() == 2) {
            mapMode(jpos.POSPrinterConst.PTR_MM_ENGLISH);
        }
        if (comboMapeMode.getSelectedIndex() == 3) {
            mapMode(jpos.POSPrinterConst.PTR_MM_METRIC);
        }
        if (comboSpecialRotate.getSelectedIndex() == 0) {
            specialRotate(jpos.POSPrinterConst.PTR_RP_NORMAL);
        }
        if (comboSpecialRotate.getSelectedIndex() == 1) {
            specialRotate(jpos.POSPrinterConst.PTR_RP_RIGHT90);
        }
        if (comboRecLineChars.getSelectedIndex() == 0) {
            recLineChars(42);
        }
        if (comboRecLineChars.getSelectedIndex() == 1) {
            recLineChars(56);
        }
        // Spacing mapping: index 0 sends 0; otherwise the value is 40 plus ten times the index, so
        // index 5 sends 90.
        if (comboRecLineSpacing.getSelectedIndex() == 0) {
            recLineSpacing(0);

        }
        if (comboRecLineSpacing.getSelectedIndex() == 1) {
            recLineSpacing(50);

        }
        if (comboRecLineSpacing.getSelectedIndex() == 2) {
            recLineSpacing(60);

        }
        if (comboRecLineSpacing.getSelectedIndex() == 3) {
            recLineSpacing(70);

        }
        if (comboRecLineSpacing.getSelectedIndex() == 4) {
            recLineSpacing(80);

        }
        if (comboRecLineSpacing.getSelectedIndex() == 5) {
            recLineSpacing(90);

        }
        if (comboRecLineSpacing.getSelectedIndex() == 6) {
            recLineSpacing(100);

        }
        // The text box is appended last and unchanged, so every sequence precedes the user's text.
        // An empty box yields a string made only of sequences.
        data = data + jTextArea1.getText();
        return data;
    }

    /**
     * Public entry point for the page-mode area. The area string is passed straight to
     * setPageModePrintArea with no format check here, and the outcome is logged either way.
     */
    public void PMArea(String area) {
        try {
            printer.setPageModePrintArea(area);
            jTextArea2.setText(jTextArea2.getText() + "\n" + "Page Mode Area set");
        } catch (Exception e) {
            jTextArea2.setText(jTextArea2.getText() + "\n" + e.getMessage());
            return;
        }
    }

    /**
     * The horizontal position is set before the vertical one. If the horizontal call throws, the
     * vertical call is not attempted, and the two success lines are appended only after both calls
     * have succeeded.
     */
    public void PMHandVPosition(int h, int v) {
        try {
            printer.setPageModeHorizontalPosition(h);
            printer.setPageModeVerticalPosition(v);
            jTextArea2.setText(jTextArea2.getText() + "\n" + "PageModeHorizontalPosition set");
            jTextArea2.setText(jTextArea2.getText() + "\n" + "PageModeVerticalPosition set");
        } catch (Exception e) {
            jTextArea2.setText(jTextArea2.getText() + "\n" + e.getMessage());
            return;
        }
    }

    /**
     * Starts the test frame on the event dispatch thread.
     */
    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new JPOSFrame().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton btnBeginTransaction;
    private javax.swing.JButton btnCheckHealth;
    private javax.swing.JButton btnClaim;
    private javax.swing.JButton btnClearOutput;
    private javax.swing.JButton btnClearPrintArea;
    private javax.swing.JButton btnClose;
    private javax.swing.JButton btnCutPaper;
    private javax.swing.JButton btnCutPapert;
    private javax.swing.JButton btnDeviceEnableFalse;
    private javax.swing.JButton btnDeviceEnableTrue;
    private javax.swing.JButton btnDirectIO;
    private javax.swing.JButton btnEndTransaction;
    private javax.swing.JButton btnMarkFeed;
    private javax.swing.JButton btnOpen;
    private javax.swing.JButton btnPageModePrintBegin;
    private javax.swing.JButton btnPageModePrintEnd;
    private javax.swing.JButton btnPrintBarcode;
    private javax.swing.JButton btnPrintBitmap;
    private javax.swing.JButton btnPrintImmediate;
    private javax.swing.JButton btnPrintImmediatep;
    private javax.swing.JButton btnPrintImmediatet;
    private javax.swing.JButton btnPrintNormal;
    private javax.swing.JButton btnPrintNormalp;
    private javax.swing.JButton btnPrintNormalt;
    private javax.swing.JButton btnPrintText;
    private javax.swing.JButton btnRelease;
    private javax.swing.JButton btnRetrieveStatistics;
    private javax.swing.JButton btnRotatePrint;
    private javax.swing.JButton btnSetBitmap;
    private javax.swing.JButton btnSetLogo;
    private javax.swing.JButton btnValidateData;
    private javax.swing.JButton btnsetCharacterSet;
    private javax.swing.JCheckBox chkBold;
    /**
     * Public static, so the PageMode box can be read without a frame reference. initComponents
     * reassigns it, so a second JPOSFrame would take over this shared reference.
     */
    public static javax.swing.JCheckBox chkPageModeStation;
    /**
     * Also public static and reassigned on every initComponents run, so the most recently built
     * frame owns the shared reference.
     */
    public static javax.swing.JCheckBox chkUnderline;
    private javax.swing.JComboBox cmbPrinterName;
    private javax.swing.JComboBox comboAlign;
    private javax.swing.JComboBox comboHighWide;
    private javax.swing.JComboBox comboMapeMode;
    private javax.swing.JComboBox comboRecLineChars;
    private javax.swing.JComboBox comboRecLineSpacing;
    private javax.swing.JComboBox comboSpecialRotate;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel10;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPanel jPanel7;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JSeparator jSeparator2;
    private javax.swing.JTextArea jTextArea1;
    /**
     * A public instance field, so code that holds the frame can append to the same result log the
     * handlers use.
     */
    public javax.swing.JTextArea jTextArea2;
    private javax.swing.JLabel lblPrinterName;
    private javax.swing.JToggleButton toglePageModePropteries;
    // End of variables declaration//GEN-END:variables
}
