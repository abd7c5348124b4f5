package lanlavex;

import static org.junit.jupiter.api.Assertions.*;

import javax.swing.AbstractButton;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The frame's own buttons against the stand-in printer registered in stubs/resources/jpos.xml. */
class JPOSFrameTest {
    private FrameDriver driver;

    @BeforeEach
    void frame() throws Exception {
        // Not started here, so each test runs Open, Claim, enable and PrintText itself.
        driver = new FrameDriver();
    }

    @AfterEach
    void close() throws Exception {
        driver.stop();
    }

    @Test
    void lifecyclePrintsTheTypedLine() throws Exception {
        driver.start();
        driver.type("hello paper");
        // The typed line goes straight to paper, as no transaction or page mode is open.
        driver.click("btnPrintNormal");
        for (String button : new String[]{"btnDeviceEnableFalse", "btnRelease", "btnClose"}) {
            driver.click(button);
        }
        assertTrue(driver.paper().matches("(?s)\\[paper\\] \\S*hello paper\\R"), driver.paper());
        // The log must hold exactly these lines in this order. PrintText and the print leave no
        // log lines of their own.
        assertEquals("open successful\nclaim successful\nDevice Enabled True\nDevice Enabled False"
                + "\nDevice Release successful\nDevice close successful", driver.log());
    }

    @Test
    void closeWithPageModeTickedFinishes() throws Exception {
        driver.start();
        driver.click("chkPageModeStation");
        assertTrue(driver.log().endsWith("Page Mode Station set"), driver.log());
        driver.click("btnClose");
        assertTrue(driver.log().endsWith("Device close successful"), driver.log());
        // After closing with page mode still ticked, the frame must be back in its closed state
        // with Open enabled again.
        assertTrue(((AbstractButton) FrameDriver.field(driver.frame, "btnOpen")).isEnabled());
    }

    @Test
    void retrieveStatisticsShowsTheKeptCounts() throws Exception {
        driver.start();
        driver.type("first");
        driver.click("btnPrintNormal");
        driver.type("second");
        driver.click("btnPrintNormal");
        driver.click("btnRetrieveStatistics");
        assertTrue(driver.log().endsWith("\nReceiptLinePrintedCount=2, ReceiptCharacterPrintedCount=11, PaperCutCount=0, BarcodePrintedCount=0"),
                driver.log());
    }

    @Test
    void transactionHoldsItsLinesUntilEndAndClearOutputDropsThem() throws Exception {
        driver.start();
        driver.click("btnBeginTransaction");
        driver.type("dropped");
        // With a transaction open, this print is held instead of reaching paper.
        driver.click("btnPrintNormalt");
        // clearOutput empties the transaction's held lines, so "dropped" never prints while the
        // transaction stays open for "kept".
        driver.click("btnClearOutput");
        driver.type("kept");
        driver.click("btnPrintNormalt");
        assertEquals("", driver.paper());
        driver.click("btnEndTransaction");
        assertTrue(driver.paper().contains("kept"), driver.paper());
        assertFalse(driver.paper().contains("dropped"), driver.paper());
        assertTrue(driver.log().endsWith("end TRANSACTION successful"), driver.log());
    }

    @Test
    void checkHealthLogsTheDevicesText() throws Exception {
        driver.start();
        driver.click("btnCheckHealth");
        assertTrue(driver.log().endsWith("\nExternal HCheck: Successful, Claimed=true, DeviceEnabled=true, CharacterSet=437, "
                + "ReceiptLinePrintedCount=0, ReceiptCharacterPrintedCount=0, PaperCutCount=0, BarcodePrintedCount=0"), driver.log());
    }

    @Test
    void disableWithPageModeTickedLogsTheRefusalOnce() throws Exception {
        driver.start();
        driver.click("chkPageModeStation");
        driver.click("btnDeviceEnableFalse");
        // The disabled-printer refusal must appear exactly once, between the page mode line and
        // the disable line.
        assertTrue(driver.log().endsWith("Page Mode Station set\nThe printer is disabled\nDevice Enabled False"), driver.log());
    }
}
