/*
 * Holds one int per ZXing Mode constant, indexed by ordinal: NUMERIC gets 1, ALPHANUMERIC 2, BYTE
 * 3 and KANJI 4, and every other mode stays 0. Code can read the table by ordinal, so its case
 * numbers stay fixed however Mode orders its constants.
 */
package qrcode.encoder;

import com.google.zxing.qrcode.decoder.Mode;

// Maps Mode ordinals to the case labels of switches over Mode
public class ModeSwitchMap {
    public static final int[] $SwitchMap$qrcode$decoder$Mode = new int[Mode.values().length];

    static {
        try {
            // Each entry has its own try block, so a constant missing at runtime leaves only that
            // slot at 0 and the rest are still filled.
            $SwitchMap$qrcode$decoder$Mode[Mode.NUMERIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qrcode$decoder$Mode[Mode.ALPHANUMERIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qrcode$decoder$Mode[Mode.BYTE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qrcode$decoder$Mode[Mode.KANJI.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
