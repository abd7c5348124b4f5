/*
 * Stand-in for a receipt printer: a JavaPOS POSPrinter device service with no hardware behind it.
 * Its paper is standard output, one line per printed line, each prefixed with "[paper] ".
 * It keeps the claimed and enabled state, the properties that are set, a top and a bottom logo,
 * stored bitmaps and the counts that retrieveStatistics and checkHealth report. Transaction,
 * page and rotated print modes hold their output until they end.
 *
 * Escape sequences are passed through as text, except ESC|tL and ESC|bL (the stored top and
 * bottom logo) and ESC|nB (stored bitmap n). A print whose text is only escape sequences puts no
 * line on paper.
 *
 * Its own directIO commands:
 *   1  writes the string to paper and returns its length in bytes, in the current character set,
 *      in data[0];
 *   2  returns the printer's state in the string.
 * Any other command is refused with JPOS_E_ILLEGAL.
 */
package standin;

import static jpos.JposConst.*;
import static jpos.POSPrinterConst.*;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import jpos.JposException;

public class StandInPrinter implements InvocationHandler {

    private static final Pattern ESCAPE = Pattern.compile("(?:ESC|\u001b)\\|!?[0-9#]*[a-z]*[A-Z]");
    private static final Pattern STORED = Pattern.compile("(?:ESC|\u001b)\\|([tb]L|[0-9]+B)");
    private static final int PAGE_WIDTH = 512, PAGE_HEIGHT = 1662;

    private final Map<String, Object> props = new HashMap<>();
    private final Map<String, Integer> statistics = new LinkedHashMap<>();
    /** Logos under "tL" and "bL", bitmaps under "1B", "2B", ...: what their escape sequence prints. */
    private final Map<String, String> stored = new HashMap<>();
    /** Output held while a transaction, a page or a rotated print is open; null outside it. */
    private List<String> transaction, page, rotated;
    private int rotation;

    public StandInPrinter() {
        props.put("DeviceServiceVersion", 1015000);
        props.put("Claimed", false);
        props.put("DeviceEnabled", false);
        props.put("CheckHealthText", "");
        props.put("CharacterSetList", "437,1252,998,997");
        props.put("CharacterSet", 437);
        props.put("MapMode", PTR_MM_DOTS);
        props.put("RotateSpecial", PTR_RP_NORMAL);
        props.put("RecLineCharsList", "42,56");
        props.put("RecLineChars", 42);
        props.put("RecLineSpacing", 0);
        props.put("PageModeStation", PTR_S_RECEIPT);
        props.put("PageModePrintArea", "0,0," + PAGE_WIDTH + "," + PAGE_HEIGHT);
        props.put("PageModeHorizontalPosition", 0);
        props.put("PageModeVerticalPosition", 0);
        for (String name : new String[]{"ReceiptLinePrintedCount", "ReceiptCharacterPrintedCount", "PaperCutCount", "BarcodePrintedCount"}) {
            statistics.put(name, 0);
        }
    }

    public Object invoke(Object proxy, Method method, Object[] args) throws JposException {
        String name = method.getName();
        Object arg = args == null ? null : args[0];
        switch (name) {
            case "hashCode":
                return System.identityHashCode(proxy);
            case "equals":
                return proxy == arg;
            case "toString":
                return "stand-in receipt printer";
            case "open":
            case "deleteInstance":
                return null;
            case "claim":
                props.put("Claimed", true);
                return null;
            case "release":
                require(false);
                // falls through
            case "close":
                props.put("Claimed", false);
                props.put("DeviceEnabled", false);
                return null;
            case "setDeviceEnabled":
                require(false);
                props.put("DeviceEnabled", arg);
                return null;
        }
        String property = name.substring(Math.min(3, name.length()));
        // Properties are answered in any state, even before open or claim, whereas a UnifiedPOS
        // service throws JPOS_E_CLOSED for most properties read before open.
        if (name.startsWith("get") && props.containsKey(property)) {
            return props.get(property);
        }
        require(true);
        if (name.startsWith("set") && args.length == 1 && props.containsKey(property)) {
            if (!legal(property, arg)) {
                throw illegal("Illegal " + property + ": " + arg);
            }
            props.put(property, arg);
            return null;
        }
        switch (name) {
            // The station in args[0] is ignored, so every station prints on the same paper, unlike
            // a POSPrinter with separate receipt, journal and slip stations.
            case "printNormal":
                emit(text((String) args[1]));
                break;
            case "printImmediate":
                paper(text((String) args[1]));
                break;
            // Only the character set's encoder is consulted here. The station is ignored and
            // escape sequences are not checked, whereas UnifiedPOS validateData also rejects
            // escape sequences the station cannot perform.
            case "validateData":
                if (!charset().newEncoder().canEncode((String) args[1])) {
                    throw illegal("Character set " + props.get("CharacterSet") + " cannot print: " + args[1]);
                }
                break;
            case "transactionPrint":
                if ((Integer) args[1] == PTR_TP_TRANSACTION) {
                    transaction = new ArrayList<>();
                } else if ((Integer) args[1] == PTR_TP_NORMAL && transaction != null) {
                    List<String> held = transaction;
                    transaction = null;
                    emit(held);
                } else {
                    throw illegal("Illegal transactionPrint control: " + args[1]);
                }
                break;
            case "clearOutput":
                if (transaction != null) {
                    transaction.clear();
                }
                break;
            case "pageModePrint":
                if ((Integer) arg == PTR_PM_PAGE_MODE) {
                    page = new ArrayList<>();
                } else if ((Integer) arg == PTR_PM_NORMAL && page != null) {
                    List<String> held = page;
                    page = null;
                    held.add(0, "[page area " + props.get("PageModePrintArea") + "]");
                    emit(held);
                } else if ((Integer) arg == PTR_PM_CANCEL && page != null) {
                    page = null;
                } else {
                    throw illegal("Illegal pageModePrint control: " + arg);
                }
                break;
            case "clearPrintArea":
                if (page == null) {
                    throw illegal("Not in page mode");
                }
                page.clear();
                break;
            case "rotatePrint":
                int rotate = (Integer) args[1];
                if (!in(rotate, "1,257,258,259")) {
                    throw illegal("Illegal rotation: " + rotate);
                }
                if (rotate != PTR_RP_NORMAL) {
                    rotation = rotate;
                    rotated = rotated == null ? new ArrayList<>() : rotated;
                } else if (rotated != null) {
                    String mark = rotation == PTR_RP_RIGHT90 ? "right 90" : rotation == PTR_RP_LEFT90 ? "left 90" : "180";
                    List<String> held = new ArrayList<>();
                    for (String line : rotated) {
                        held.add("(rotated " + mark + ") " + line);
                    }
                    rotated = null;
                    emit(held);
                }
                break;
            case "setLogo":
                if (!in(arg, "1,2") || ((String) args[1]).isEmpty()) {
                    throw illegal("Illegal logo: location " + arg + ", data \"" + args[1] + "\"");
                }
                stored.put((Integer) arg == PTR_L_TOP ? "tL" : "bL", (String) args[1]);
                break;
            case "setBitmap":
                if ((Integer) arg < 1 || (Integer) arg > 20) {
                    throw illegal("Illegal bitmap number: " + arg);
                }
                // The width argument is ignored here and in printBitmap, and the image is never
                // scaled. In UnifiedPOS the width sets the printed size of the bitmap.
                stored.put(arg + "B", bitmap((String) args[2], (Integer) args[4]));
                break;
            case "printBitmap":
                emit(List.of(bitmap((String) args[1], (Integer) args[3])));
                break;
            case "printBarCode":
                // The height and width in args[3] and args[4] are ignored, and no symbol is drawn;
                // only a text tag for the data and symbology reaches paper.
                List<String> barcode = new ArrayList<>(List.of("[barcode " + args[2] + " " + args[1] + ", " + align((Integer) args[5]) + "]"));
                if ((Integer) args[6] == PTR_BC_TEXT_ABOVE) {
                    barcode.add(0, (String) args[1]);
                } else if ((Integer) args[6] == PTR_BC_TEXT_BELOW) {
                    barcode.add((String) args[1]);
                }
                statistics.merge("BarcodePrintedCount", 1, Integer::sum);
                emit(barcode);
                break;
            case "cutPaper":
                if ((Integer) arg < 0 || (Integer) arg > 100) {
                    throw illegal("Illegal cut percentage: " + arg);
                }
                statistics.merge("PaperCutCount", 1, Integer::sum);
                emit(List.of("[cut " + arg + "%]"));
                break;
            case "markFeed":
                if (!in(arg, "1,2,4,8")) {
                    throw illegal("Illegal mark feed type: " + arg);
                }
                emit(List.of("[mark feed " + arg + "]"));
                break;
            case "checkHealth":
                if (!in(arg, "1,2,3")) {
                    throw illegal("Illegal health check level: " + arg);
                }
                // Nothing is printed at any level, whereas UnifiedPOS lets an external health
                // check print a test pattern.
                props.put("CheckHealthText", new String[]{"Internal", "External", "Interactive"}[(Integer) arg - 1] + " HCheck: Successful, " + state());
                break;
            case "retrieveStatistics":
                String[] request = (String[]) arg;
                List<String> names = new ArrayList<>(statistics.keySet());
                if (!request[0].isEmpty() && !request[0].equals("U_")) {
                    names = Arrays.asList(request[0].split(","));
                }
                StringBuilder answer = new StringBuilder();
                for (String statistic : names) {
                    if (!statistics.containsKey(statistic)) {
                        throw illegal("Unknown statistic: " + statistic);
                    }
                    answer.append(answer.length() == 0 ? "" : ", ").append(statistic).append('=').append(statistics.get(statistic));
                }
                // The answer is a comma-separated list of name=value pairs rather than the XML
                // statistics document that UnifiedPOS retrieveStatistics returns. "U_" or an empty
                // request selects all four kept counts.
                request[0] = answer.toString();
                break;
            case "directIO":
                StringBuffer string = (StringBuffer) args[2];
                if ((Integer) arg == 1) {
                    emit(text(string.toString()));
                    ((int[]) args[1])[0] = string.toString().getBytes(charset()).length;
                } else if ((Integer) arg == 2) {
                    string.replace(0, string.length(), state());
                } else {
                    throw illegal("Unknown directIO command: " + arg);
                }
                break;
            default:
                throw illegal(name + " is not supported by the stand-in printer");
        }
        return null;
    }

    private static JposException illegal(String message) {
        return new JposException(JPOS_E_ILLEGAL, message);
    }

    private void require(boolean enabled) throws JposException {
        if (!(Boolean) props.get("Claimed")) {
            throw new JposException(JPOS_E_NOTCLAIMED, "The printer is not claimed");
        }
        if (enabled && !(Boolean) props.get("DeviceEnabled")) {
            throw new JposException(JPOS_E_DISABLED, "The printer is disabled");
        }
    }

    private static boolean in(Object value, Object list) {
        return Arrays.asList(list.toString().split(",")).contains(String.valueOf(value));
    }

    /** Whether a writable property may take the value; read-only properties never may. */
    private boolean legal(String property, Object value) {
        switch (property) {
            case "MapMode":
                return in(value, "1,2,3,4");
            case "RotateSpecial":
                return rotated == null && in(value, "1,257,258,259");
            case "RecLineChars":
                return in(value, props.get("RecLineCharsList"));
            case "CharacterSet":
                return in(value, props.get("CharacterSetList"));
            case "RecLineSpacing":
                return (Integer) value >= 0;
            case "PageModeStation":
                return value.equals(PTR_S_RECEIPT);
            case "PageModeHorizontalPosition":
                return (Integer) value >= 0 && (Integer) value < PAGE_WIDTH;
            case "PageModeVerticalPosition":
                return (Integer) value >= 0 && (Integer) value < PAGE_HEIGHT;
            case "PageModePrintArea":
                try {
                    int[] a = Arrays.stream(((String) value).split(",")).mapToInt(s -> Integer.parseInt(s.trim())).toArray();
                    return a.length == 4 && a[0] >= 0 && a[1] >= 0 && a[2] > 0 && a[3] > 0
                            && a[0] + a[2] <= PAGE_WIDTH && a[1] + a[3] <= PAGE_HEIGHT;
                } catch (NumberFormatException e) {
                    return false;
                }
            default:
                return false;
        }
    }

    private Charset charset() {
        int set = (Integer) props.get("CharacterSet");
        return set == PTR_CS_UNICODE ? StandardCharsets.UTF_8 : set == PTR_CS_ASCII ? StandardCharsets.US_ASCII : Charset.forName("Cp" + set);
    }

    private String state() {
        return "Claimed=" + props.get("Claimed") + ", DeviceEnabled=" + props.get("DeviceEnabled")
                + ", CharacterSet=" + props.get("CharacterSet") + ", " + statistics.toString().replaceAll("[{}]", "");
    }

    private static String align(int alignment) {
        return alignment <= PTR_BM_LEFT && alignment >= PTR_BM_RIGHT ? new String[]{"left", "center", "right"}[-alignment - 1] : "at " + alignment;
    }

    /** The paper line of an image file, read for real; a missing file or a non-image is refused. */
    private static String bitmap(String fileName, int alignment) throws JposException {
        BufferedImage image;
        try {
            image = ImageIO.read(new File(fileName));
        } catch (IOException e) {
            throw new JposException(JPOS_E_NOEXIST, "Cannot read bitmap " + fileName, e);
        }
        if (image == null) {
            throw illegal(fileName + " is not an image");
        }
        return "[bitmap " + new File(fileName).getName() + " " + image.getWidth() + "x" + image.getHeight() + " px, " + align(alignment) + "]";
    }

    /** The lines that printed text puts on paper, in the current character set. */
    private List<String> text(String data) {
        Matcher m = STORED.matcher(data);
        StringBuilder out = new StringBuilder();
        while (m.find()) {
            m.appendReplacement(out, Matcher.quoteReplacement(stored.getOrDefault(m.group(1), "")));
        }
        m.appendTail(out);
        List<String> lines = new ArrayList<>();
        for (String line : new String(out.toString().getBytes(charset()), charset()).split("\r?\n")) {
            if (!ESCAPE.matcher(line).replaceAll("").isEmpty()) {
                lines.add(line);
            }
        }
        return lines;
    }

    /** Holds the lines in the innermost open mode, or puts them on paper. */
    private void emit(List<String> lines) {
        List<String> held = rotated != null ? rotated : page != null ? page : transaction;
        if (held != null) {
            held.addAll(lines);
        } else {
            paper(lines);
        }
    }

    private void paper(List<String> lines) {
        for (String line : lines) {
            System.out.println("[paper] " + line);
            statistics.merge("ReceiptLinePrintedCount", 1, Integer::sum);
            statistics.merge("ReceiptCharacterPrintedCount", ESCAPE.matcher(line).replaceAll("").length(), Integer::sum);
        }
    }
}
