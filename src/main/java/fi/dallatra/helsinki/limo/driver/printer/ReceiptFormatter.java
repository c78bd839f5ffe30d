/*
 * Defines the line-based receipt-building API that each printer model implements. The factory
 * picks the implementation from a model name. Also holds byte sequences for printer control
 * commands in the ESC/POS style, where 27 (0x1B) is ESC, 28 is FS and 0x1D is GS. Callers build a
 * receipt with the print, feed and underline calls, then pass it to one of the send methods;
 * toString and load let the built text be stored and restored.
 */
package fi.dallatra.helsinki.limo.driver.printer;

import fi.dallatra.helsinki.limo.driver.bt.BluetoothService;
import fi.dallatra.helsinki.limo.driver.cardpay.NetsCardPaymentService;

import java.io.IOException;

/**
 * Subclasses own the receipt buffer; every print call appends to it, and the send methods write
 * out whatever has been built so far.
 */
public abstract class ReceiptFormatter {
    /**
     * Prepare printer for text printing
     */
    public static final byte[] INIT_PRINTER = {0x1B, 0x40};

    /**
     * ESC '-' with argument 1 turns underline on; the OFF variant sends argument 0.
     */
    public static final byte[] UNDERLINE_ON = {27, 45, 1};
    public static final byte[] UNDERLINE_OFF = {27, 45, 0};

    /**
     * FS-prefixed pair of commands that leave or enter the printer's Chinese character mode.
     */
    public static final byte[] CANCEL_CHINESE_MODE = {28, 0x2E};

    public static final byte[] CHINESE_MODE = {28, 0x26};

    /**
     * ESC R picks the international character set and ESC t picks the code table, both with
     * argument 5 here.
     */
    public static final byte[] CHARACTER_SET_SWEDISH = {0x1B, 0x52, 5};
    public static final byte[] CHARACTER_CODE_TABLE_NORDIC = {0x1B, 0x74, 5};

    /**
     * ESC ! print-mode commands; only the mode byte differs between the three font sizes.
     */
    public static final byte[] CHARACTER_WESTERN_12x24 = {0x1B, 0x21, 0};
    public static final byte[] CHARACTER_WESTERN_8x16 = {0x1B, 0x21, 1};
    public static final byte[] CHARACTER_WESTERN_9x24 = {0x1B, 0x21, 17};

    /**
     * A printed character is printed at twice its normal height.
     */
    public static final byte[] DOUBLE_HEIGHT_ON = {0x1D, 0x21, 0x01};
    /**
     * GS ! with a zero argument returns characters to normal height.
     */
    public static final byte[] DOUBLE_HEIGHT_OFF = {0x1D, 0x21, 0x0};

    /**
     * Uses the same ESC G command byte as the double-strike constants below, only with different
     * arguments.
     */
    public static final byte[] DOUBLE_WIDTH_ON = {0x1B, 0x47, 0x41};
    public static final byte[] DOUBLE_WIDTH_OFF = {0x1B, 0x47, 0x40};

    /**
     * ESC E with argument 1 or 0 turns emphasized printing on or off.
     */
    public static final byte[] DOUBLE_EMPHASIZED_ON = {0x1B, 0x45, 0x01};
    public static final byte[] DOUBLE_EMPHASIZED_OFF = {0x1B, 0x45, 0x00};

    /**
     * ESC G with argument 1 or 0 turns double-strike on or off.
     */
    public static final byte[] DOUBLE_DOUBLESTRIKE_ON = {0x1B, 0x47, 0x01};
    public static final byte[] DOUBLE_DOUBLESTRIKE_OFF = {0x1B, 0x47, 0x00};

    /** Returns receipt formatter suitable for given printer.
     *
     * @param modelName Model name, or "MTP-40"
     * @return Receipt Formatter
     */
    public static ReceiptFormatter getForModel(String modelName) {
        // Matching ignores case but otherwise must be exact. For example, "mpt-ii 2" selects
        // MPTIIReceiptFormatter2, while "MPT-II2", null or any unknown name falls back to
        // MTP40ReceiptFormatter, so a formatter is always returned.
        if (modelName == null) return new MTP40ReceiptFormatter();
        else if (modelName.equalsIgnoreCase("MTP-40")) return new MTP40ReceiptFormatter();
        else if (modelName.equalsIgnoreCase("iWL250")) return new IWL250ReceiptFormatter();
        else if (modelName.equalsIgnoreCase("MPT-II")) return new MPTIIReceiptFormatter();
        else if (modelName.equalsIgnoreCase("MPT-II 2")) return new MPTIIReceiptFormatter2();
        else if (modelName.equalsIgnoreCase("MPT-II 3")) return new MPTIIReceiptFormatter3();
        else return new MTP40ReceiptFormatter();
    }

    /**
     * Load a receipt from string (back to formatter form)
     * @param text
     */
    public abstract void load(String text);

    /** Returns maximum allowed width in string characters to be printed on right side
     * of RIGHT-LEFT printing, with default font. */
    public abstract int getMaxRightStringLength();

    /** Print left side, and many line broken lines on right */
    public abstract void printLRLongText(String left, String right);

    /** Print text to left */
    public abstract void printL(String string);

    /** Print text to left and right lines */
    public abstract void printLR(String text1, String text2);

    /**
     * Adds a full-width horizontal rule as its own line.
     */
    public abstract void printUnderline();

    /** Enable or disable font with bigger letters. */
    public abstract void enableBigFont(boolean enabled);

    /** Feed some empty lines. */
    public abstract void feed(int nlines);

    /** Return true if printing is likely to work. */
    public abstract boolean isConnectedPrintable();

    /**
     * Send data to bluetooth printer
     * @param printer
     */
    public abstract void sendToPrinter(BluetoothService printer) throws IOException;

    /**
     * Send data to bluetooth printer, without sending prefix
     * @param printer
     */
    public abstract void sendToPrinterNoInit(BluetoothService printer) throws IOException;

    /**
     * Send data to nets printer
     * @param ncpm
     */
    public abstract void sendToNetsPrinter(NetsCardPaymentService ncpm) throws IOException;
}
