// Stand-in for androidx.camera.mlkit.vision.MlKitAnalyzer (camera-mlkit-vision; no registry here serves it).
package androidx.camera.mlkit.vision;

import android.graphics.Bitmap;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.core.util.Consumer;

import com.google.mlkit.vision.interfaces.Detector;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Runs every detector on each frame it is handed and gives their answers to the consumer on the executor. Unlike the
 * real one it reads the frame as a Bitmap (ImageProxy.toBitmap) and maps no coordinates.
 */
public class MlKitAnalyzer implements ImageAnalysis.Analyzer {
    private final List<Detector<?>> detectors;
    private final int targetCoordinateSystem;
    private final Executor executor;
    private final Consumer<Result> consumer;

    public MlKitAnalyzer(List<Detector<?>> detectors, int targetCoordinateSystem, Executor executor, Consumer<Result> consumer) {
        this.detectors = detectors;
        this.targetCoordinateSystem = targetCoordinateSystem;
        this.executor = executor;
        this.consumer = consumer;
    }

    @Override
    public final void analyze(ImageProxy imageProxy) {
        Map<Detector<?>, Object> values = new HashMap<>();
        Map<Detector<?>, Throwable> throwables = new HashMap<>();
        try {
            Bitmap frame = imageProxy.toBitmap();
            for (Detector<?> detector : detectors) {
                try {
                    values.put(detector, detector.process(frame));
                } catch (RuntimeException e) {
                    throwables.put(detector, e);
                }
            }
        } finally {
            imageProxy.close();
        }
        executor.execute(() -> consumer.accept(new Result(values, throwables)));
    }

    @Override
    public final int getTargetCoordinateSystem() {
        return targetCoordinateSystem;
    }

    /** The detectors' answers for one frame. */
    public static final class Result {
        private final Map<Detector<?>, Object> values;
        private final Map<Detector<?>, Throwable> throwables;

        /**
         * Takes no timestamp, unlike the camera-mlkit-vision Result, which is also given the
         * frame's timestamp and returns it from getTimestamp.
         */
        public Result(Map<Detector<?>, Object> values, Map<Detector<?>, Throwable> throwables) {
            this.values = values;
            this.throwables = throwables;
        }

        /** The detector's answer, or null when it failed on this frame. */
        @SuppressWarnings("unchecked")
        public <T> T getValue(Detector<T> detector) {
            checkDetectorExists(detector);
            return (T) values.get(detector);
        }

        public Throwable getThrowable(Detector<?> detector) {
            checkDetectorExists(detector);
            return throwables.get(detector);
        }

        private void checkDetectorExists(Detector<?> detector) {
            if (!values.containsKey(detector) && !throwables.containsKey(detector)) {
                throw new IllegalArgumentException("The detector does not exist");
            }
        }
    }
}
