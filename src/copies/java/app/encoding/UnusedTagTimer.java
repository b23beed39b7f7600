/*
 * A singleton LatencyTimer named unusedTag whose start, close, record and stopAt do nothing, so it
 * never gathers samples and never throws from close.
 */
package app.encoding;

public final class UnusedTagTimer extends LatencyTimer {
    public static final UnusedTagTimer INSTANCE = new UnusedTagTimer();

    public UnusedTagTimer() {
        super("unusedTag");
    }

    @Override
    public final void start() {
    }

    @Override
    public final void close() {
    }

    @Override
    public final void record(long elapsed) {
    }

    @Override
    public final void stopAt(long startMicros) {
    }
}
