package lanlavex;

import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/**
 * Drives a JPOSFrame through its own buttons on the event thread, with the stand-in printer's
 * paper (standard output) captured.
 */
class FrameDriver {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    /**
     * Saved at construction so stop can restore it; reassigning System.out affects the whole JVM.
     */
    private final PrintStream console = System.out;
    final JPOSFrame frame;

    FrameDriver() throws Exception {
        // These static flags outlive a frame, so they are cleared before each new frame is built.
        JPOSFrame.rot = false;
        JPOSFrame.PageMode = false;
        // Autoflush makes every println land in the buffer at once, and UTF-8 matches the decoding
        // in paper() so characters like é and € survive.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        frame = onEdt(JPOSFrame::new);
    }

    /** Open, Claim, DeviceEnable(True), PrintText. */
    FrameDriver start() throws Exception {
        for (String button : new String[]{"btnOpen", "btnClaim", "btnDeviceEnableTrue", "btnPrintText"}) {
            click(button);
        }
        return this;
    }

    void stop() throws Exception {
        System.setOut(console);
        onEdt(() -> {
            AbstractButton close = (AbstractButton) field(frame, "btnClose");
            if (close.isEnabled()) {
                close.doClick();
            }
            frame.dispose();
            return null;
        });
    }

    /**
     * Must not be called from the event thread itself, as invokeAndWait throws an Error there.
     * Checked and runtime exceptions from the job are carried back and rethrown here.
     */
    static <T> T onEdt(Callable<T> job) throws Exception {
        AtomicReference<T> result = new AtomicReference<>();
        AtomicReference<Exception> failure = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            try {
                result.set(job.call());
            } catch (Exception e) {
                failure.set(e);
            }
        });
        if (failure.get() != null) {
            throw failure.get();
        }
        return result.get();
    }

    static Object field(Object owner, String name) throws Exception {
        // getDeclaredField searches only the runtime class, not its superclasses, so the name must
        // be declared by the frame or dialog class itself.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    void click(String button) throws Exception {
        click(frame, button);
    }

    static void click(Object owner, String button) throws Exception {
        onEdt(() -> {
            ((AbstractButton) field(owner, button)).doClick();
            return null;
        });
    }

    /** Types into a text field or picks a combo item of the frame or a dialog. */
    static void set(Object owner, String name, Object value) throws Exception {
        onEdt(() -> {
            Object control = field(owner, name);
            // On a non-editable combo, a value that is not among its items leaves the selection
            // unchanged.
            if (control instanceof JComboBox) {
                ((JComboBox<?>) control).setSelectedItem(value);
            } else {
                ((JTextComponent) control).setText((String) value);
            }
            return null;
        });
    }

    void type(String text) throws Exception {
        set(frame, "jTextArea1", text);
    }

    String log() throws Exception {
        return onEdt(() -> ((JTextComponent) field(frame, "jTextArea2")).getText());
    }

    String paper() throws Exception {
        // The whole buffer since construction, so every line the test printed is included.
        return out.toString("UTF-8");
    }

    /** Presses a frame button that shows a modal dialog and returns the dialog once it is up. */
    <T extends JDialog> T dialog(String button, Class<T> type) throws Exception {
        AbstractButton opener = onEdt(() -> (AbstractButton) field(frame, button));
        // The click is queued rather than waited for: a modal dialog's setVisible blocks inside
        // doClick until the dialog closes, so invokeAndWait would hang here.
        SwingUtilities.invokeLater(opener::doClick);
        // Polls for up to 500 rounds of 10 ms, about five seconds, before failing.
        for (int i = 0; i < 500; i++) {
            for (Window window : Window.getWindows()) {
                // Window.getWindows can include disposed windows, so only a showing one counts.
                if (type.isInstance(window) && window.isShowing()) {
                    return type.cast(window);
                }
            }
            Thread.sleep(10);
        }
        throw new AssertionError(type.getSimpleName() + " did not open");
    }

    static String error(JDialog dialog) throws Exception {
        // Every dialog under test must declare a JLabel field named error.
        return onEdt(() -> ((JLabel) field(dialog, "error")).getText());
    }

    static boolean showing(JDialog dialog) throws Exception {
        return onEdt(dialog::isShowing);
    }
}
