// Stand-in for ML Kit's com.google.mlkit.vision.barcode.BarcodeScanner (no registry here serves ML Kit).
package com.google.mlkit.vision.barcode;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.interfaces.Detector;

import java.util.List;

/**
 * Here process takes a Bitmap and returns the list at once, where ML Kit's BarcodeScanner takes an
 * InputImage and answers with a Task.
 */
public interface BarcodeScanner extends Detector<List<Barcode>> {
    @Override
    void close();
}
