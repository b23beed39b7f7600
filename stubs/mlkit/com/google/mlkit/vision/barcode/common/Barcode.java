// Stand-in for ML Kit's com.google.mlkit.vision.barcode.common.Barcode (no registry here serves ML Kit).
package com.google.mlkit.vision.barcode.common;

/** One barcode found in a frame. */
public class Barcode {
    public static final int FORMAT_QR_CODE = 256;

    private final String rawValue;
    private final int format;

    /**
     * Holds only the text and the format, where ML Kit's Barcode also gives the bounding box,
     * corner points, raw bytes and value type.
     */
    public Barcode(String rawValue, int format) {
        this.rawValue = rawValue;
        this.format = format;
    }

    /** The encoded text, or null when it is not text. */
    public String getRawValue() {
        return rawValue;
    }

    public int getFormat() {
        return format;
    }
}
