// Stand-in for ML Kit's com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl (no registry here serves ML Kit):
// it decodes QR codes with com.google.zxing:core.
package com.google.mlkit.vision.barcode.internal;

import android.graphics.Bitmap;

import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Finds the QR code in a frame, when the options ask for QR codes (the only format the stand-in reads). */
public class BarcodeScannerImpl implements BarcodeScanner {
    private final BarcodeScannerOptions options;
    private boolean closed;

    public BarcodeScannerImpl(BarcodeScannerOptions options) {
        this.options = options;
    }

    @Override
    public List<Barcode> process(Bitmap image) {
        if (closed) {
            throw new IllegalStateException("The scanner is closed");
        }
        if ((options.getFormats() & Barcode.FORMAT_QR_CODE) == 0) {
            return Collections.emptyList();
        }
        int width = image.getWidth();
        int height = image.getHeight();
        int[] pixels = new int[width * height];
        image.getPixels(pixels, 0, width, 0, 0, width, height);
        MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(Map.of(DecodeHintType.POSSIBLE_FORMATS, List.of(BarcodeFormat.QR_CODE)));
        try {
            // Gives at most one code per frame, where ML Kit's scanner lists every barcode it
            // finds in the frame.
            Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))));
            return Collections.singletonList(new Barcode(result.getText(), Barcode.FORMAT_QR_CODE));
        } catch (ReaderException e) {
            return Collections.emptyList();
        }
    }

    @Override
    public void close() {
        closed = true;
    }
}
