package lanlavex;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.imageio.ImageIO;
import javax.swing.JDialog;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Each dialog opened from the frame's button after Open, Claim, DeviceEnable(True), PrintText. */
class DialogsTest {
    /**
     * Replaced before every test; holds the frame, the captured paper and the original System.out
     * until close restores it.
     */
    private FrameDriver driver;

    @BeforeEach
    void frame() throws Exception {
        // The constructor resets JPOSFrame.rot and JPOSFrame.PageMode and redirects System.out
        // before the frame is built, so a test starts with empty paper.
        driver = new FrameDriver().start();
    }

    @AfterEach
    void close() throws Exception {
        // Runs even after a failed test, so System.out is always handed back and the frame
        // disposed.
        driver.stop();
    }

    /** Presses Ok and asserts that the dialog closed without a message. */
    private static void ok(JDialog dialog, String button) throws Exception {
        FrameDriver.click(dialog, button);
        // The error text is passed as the failure message, so a dialog that refused shows why in
        // the report.
        assertFalse(FrameDriver.showing(dialog), FrameDriver.error(dialog));
        // An accepted dialog leaves its label holding a single space, not an empty string.
        assertEquals(" ", FrameDriver.error(dialog));
    }

    /** Presses Ok and asserts that the dialog stayed open with the refusal in red. */
    private static String refused(JDialog dialog, String button) throws Exception {
        FrameDriver.click(dialog, button);
        assertTrue(FrameDriver.showing(dialog));
        // The refused dialog is still showing, and FrameDriver.dialog returns the first showing
        // window of the requested class. Without this dispose, a reopen of the same dialog class
        // could hand back this stale window instead of the new one.
        FrameDriver.onEdt(() -> {
            dialog.dispose();
            return null;
        });
        // Disposing does not clear the label's text, so the refusal can still be read afterwards.
        return FrameDriver.error(dialog);
    }

    @Test
    void pageModeAreaReachesTheNextPage() throws Exception {
        // The page mode station is ticked before page mode begins, as the frame's log then records
        // "Page Mode Station set".
        driver.click("chkPageModeStation");
        driver.click("btnPageModePrintBegin");
        // Snapshot of the log, compared after the refusal to prove that a rejected dialog set
        // nothing on the printer.
        String log = driver.log();
        PMArea area = driver.dialog("toglePageModePropteries", PMArea.class);
        FrameDriver.set(area, "txtHorizontalPosition", "x");
        // The expected refusal is the message a NumberFormatException carries for the input "x".
        assertEquals("For input string: \"x\"", refused(area, "btnPMAreaOk"));
        assertEquals(log, driver.log());

        area = driver.dialog("toglePageModePropteries", PMArea.class);
        FrameDriver.set(area, "txtPrintArea", "0,0,400,300");
        FrameDriver.set(area, "txtHorizontalPosition", "10");
        FrameDriver.set(area, "txtVerticalPosition", "20");
        ok(area, "btnPMAreaOk");
        // The three properties are expected to be set in this order: area, then horizontal, then
        // vertical position.
        assertTrue(driver.log().endsWith("Page Mode Area set\nPageModeHorizontalPosition set\nPageModeVerticalPosition set"),
                driver.log());
        driver.type("on the page");
        driver.click("btnPrintNormalp");
        driver.click("btnPageModePrintEnd");
        // Nothing reaches paper until PageModePrintEnd. The held lines then come out with the area
        // tag first. The \S* allows any non-space prefix the frame adds before the typed text.
        assertTrue(driver.paper().matches("(?s)\\[paper\\] \\[page area 0,0,400,300\\]\\R\\[paper\\] \\S*on the page\\R"),
                driver.paper());
    }

    @Test
    void directIOWritesTheStringAndLogsItsLength() throws Exception {
        DirectIO dirIo = driver.dialog("btnDirectIO", DirectIO.class);
        // Command 1 writes the string to paper and returns its byte count in the data array.
        FrameDriver.set(dirIo, "txtCommand", "1");
        FrameDriver.set(dirIo, "txtData", "0");
        FrameDriver.set(dirIo, "txtString", "hello");
        ok(dirIo, "btnDirectIOOk");
        assertEquals("[paper] hello", driver.paper().trim());
        // "hello" is 5 bytes in the default character set 437, hence "data: 5".
        assertTrue(driver.log().endsWith("\nDirectIO data: 5, string: hello"), driver.log());

        dirIo = driver.dialog("btnDirectIO", DirectIO.class);
        FrameDriver.set(dirIo, "txtCommand", "9");
        assertEquals("Unknown directIO command: 9", refused(dirIo, "btnDirectIOOk"));
    }

    @Test
    void printBitmapNamesTheImageAndItsSize(@TempDir Path dir) throws Exception {
        File png = dir.resolve("made.png").toFile();
        ImageIO.write(new BufferedImage(30, 20, BufferedImage.TYPE_INT_RGB), "png", png);
        PrintBitmap bitmap = driver.dialog("btnPrintBitmap", PrintBitmap.class);
        FrameDriver.set(bitmap, "txtPath", png.getPath());
        FrameDriver.set(bitmap, "comboAlignment", "Center");
        ok(bitmap, "btnPrintBitmapOk");
        assertEquals("[paper] [bitmap made.png 30x20 px, center]", driver.paper().trim());

        Path text = Files.writeString(dir.resolve("notes.txt"), "not an image");
        bitmap = driver.dialog("btnPrintBitmap", PrintBitmap.class);
        FrameDriver.set(bitmap, "txtPath", text.toString());
        assertEquals(text + " is not an image", refused(bitmap, "btnPrintBitmapOk"));
    }

    @Test
    void rotatePrintMarksTheHeldLinesAndSkipsSpecialRotate() throws Exception {
        RotatePrint rotate = driver.dialog("btnRotatePrint", RotatePrint.class);
        // Any rotation other than Normal opens a rotated print, which holds printed lines.
        FrameDriver.set(rotate, "comboRotation", "Right 90");
        ok(rotate, "btnRotatePrintOk");
        assertTrue(JPOSFrame.rot);
        driver.type("sideways");
        driver.click("btnPrintNormal");
        // The typed line is held inside the rotated print, so no paper yet.
        assertEquals("", driver.paper());
        rotate = driver.dialog("btnRotatePrint", RotatePrint.class);
        FrameDriver.set(rotate, "comboRotation", "Normal");
        // Normal closes the rotated print; each held line is emitted with the "(rotated right 90)"
        // mark.
        ok(rotate, "btnRotatePrintOk");
        assertFalse(JPOSFrame.rot);
        assertTrue(driver.paper().matches("(?s)\\[paper\\] \\(rotated right 90\\) \\S*sideways\\R"), driver.paper());
        assertFalse(driver.log().contains("RotateSpecial"), driver.log());
    }

    @Test
    void logoPrintsAboveTheTransaction() throws Exception {
        Logo logo = driver.dialog("btnSetLogo", Logo.class);
        // Top stores the logo text under "tL", which ESC|tL then prints.
        FrameDriver.set(logo, "comboLocation", "Top");
        FrameDriver.set(logo, "txtData", "ACME STORE");
        ok(logo, "btnLogoOk");
        driver.click("btnBeginTransaction");
        driver.type("item");
        driver.click("btnPrintNormalt");
        driver.click("btnEndTransaction");
        // The logo's line must come before the item's line; (?s) lets .* cross line breaks.
        assertTrue(driver.paper().matches("(?s)\\[paper\\] \\S*ACME STORE\\R.*item\\R"), driver.paper());

        logo = driver.dialog("btnSetLogo", Logo.class);
        FrameDriver.set(logo, "txtData", "");
        assertTrue(refused(logo, "btnLogoOk").startsWith("Illegal logo"));
    }

    @Test
    void characterSetDecidesWhatValidateDataAccepts() throws Exception {
        CharacterSet charSet = driver.dialog("btnsetCharacterSet", CharacterSet.class);
        // Code page 1252 can encode both é and €, so validation passes.
        FrameDriver.set(charSet, "comboCharacterSet", "1252");
        ok(charSet, "btnCharacterSetOk");
        driver.type("café €");
        driver.click("btnValidateData");
        assertTrue(driver.log().endsWith("\nvalidateData successful"), driver.log());

        charSet = driver.dialog("btnsetCharacterSet", CharacterSet.class);
        FrameDriver.set(charSet, "comboCharacterSet", "437");
        ok(charSet, "btnCharacterSetOk");
        driver.click("btnValidateData");
        assertTrue(driver.log().endsWith("Character set 437 cannot print: café €"), driver.log());
    }
}
