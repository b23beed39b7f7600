/*
 * Collects microsecond latency statistics: start() stamps startMicros, close() or stopAt()
 * measures the gap to now, and record() folds each sample into count, total, min and max,
 * restarting after 500 samples or a one-second idle gap.
 */
package app.encoding;

import android.os.SystemClock;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Locale;

public class LatencyTimer implements Closeable {
    public static final HashMap registry = new HashMap<>();
    public int count;
    public long lastSampleMicros;
    /**
     * These sentinels are held in a long so that the first sample becomes both min and max: after
     * record(120), min = max = 120.
     */
    public long maxMicros = Integer.MIN_VALUE;
    public long minMicros = Integer.MAX_VALUE;
    public final String name;
    public double totalMicros;
    public long startMicros;

    public LatencyTimer(String name) {
        this.name = name;
    }

    public void start() {
        startMicros = SystemClock.elapsedRealtimeNanos() / 1000L;
    }

    @Override
    public void close() {
        long start = startMicros;
        // Zero means no start() since construction or since the last reset, because record() also
        // clears startMicros when it restarts the window.
        if (start == 0L) {
            throw new IllegalStateException("Did you forget to call start()?");
        }
        stopAt(start);
    }

    public void stopAt(long startMicros) {
        long current = SystemClock.elapsedRealtimeNanos() / 1000L;
        record(current - startMicros);
    }

    public void record(long elapsed) {
        long now = SystemClock.elapsedRealtimeNanos() / 1000L;
        // A zero lastSampleMicros marks that there is no earlier sample; otherwise a gap of
        // 1,000,000 microseconds (one second) or more discards the old window before this sample
        // is counted.
        if (lastSampleMicros != 0L && now - lastSampleMicros >= 1_000_000L) {
            count = 0;
            totalMicros = 0.0;
            startMicros = 0L;
            minMicros = Integer.MAX_VALUE;
            maxMicros = Integer.MIN_VALUE;
        }
        lastSampleMicros = now;
        count++;
        totalMicros += elapsed;
        minMicros = Math.min(minMicros, elapsed);
        maxMicros = Math.max(maxMicros, elapsed);
        // Runs on every 50th sample since the last reset; the average is totalMicros / count
        // truncated to int, for example 5000 / 50 = 100.
        if (count % 50 == 0) {
            String.format(
                    Locale.US,
                    "[%s] cur=%dus, counts=%d, min=%dus, max=%dus, avg=%dus",
                    name,
                    elapsed,
                    count,
                    minMicros,
                    maxMicros,
                    (int) (totalMicros / count));
            SharedHolder.ensureInstance();
        }
        // Because 50 divides 500, the 500th sample first runs the block above, and then the window
        // restarts with count 0.
        if (count % 500 == 0) {
            count = 0;
            totalMicros = 0.0;
            startMicros = 0L;
            minMicros = Integer.MAX_VALUE;
            maxMicros = Integer.MIN_VALUE;
        }
    }
}
