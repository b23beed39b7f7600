// Stand-in for ML Kit's com.google.mlkit.vision.barcode.BarcodeScannerOptions (no registry here serves ML Kit).
package com.google.mlkit.vision.barcode;

/** Which barcode formats a scanner looks for (a bit set of Barcode.FORMAT_* values). */
public class BarcodeScannerOptions {
    private final int formats;

    private BarcodeScannerOptions(int formats) {
        this.formats = formats;
    }

    public final int getFormats() {
        return formats;
    }

    public static class Builder {
        private int formats;

        public Builder setBarcodeFormats(int format, int... moreFormats) {
            formats = format;
            for (int more : moreFormats) {
                formats |= more;
            }
            return this;
        }

        public BarcodeScannerOptions build() {
            return new BarcodeScannerOptions(formats);
        }
    }
}
