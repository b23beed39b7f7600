// Stand-in for ML Kit's com.google.mlkit.vision.interfaces.Detector (no registry here serves ML Kit).
package com.google.mlkit.vision.interfaces;

import android.graphics.Bitmap;

import java.io.Closeable;

/** A detector that MlKitAnalyzer runs on each camera frame. */
public interface Detector<DetectionResultT> extends Closeable {
    /** What the detector finds in one frame; the stand-in's MlKitAnalyzer calls it. */
    DetectionResultT process(Bitmap image);

    @Override
    void close();
}
