/*
 * Discards every byte written and only tallies how many, in the long field byteCount, so the size
 * of some output can be measured without storing it.
 */
package app.encoding;

import java.io.OutputStream;

public final class ByteCountingStream extends OutputStream {
    public long byteCount = 0L;

    @Override
    public final void write(int value) {
        ++this.byteCount;
    }

    @Override
    public final void write(byte[] bytes) {
        this.byteCount += ((long)bytes.length);
    }

    @Override
    public final void write(byte[] bytes, int offset, int count) {
        if(offset < 0) {
            throw new IndexOutOfBoundsException();
        }
        if(offset > bytes.length) {
            throw new IndexOutOfBoundsException();
        }
        if(count < 0) {
            throw new IndexOutOfBoundsException();
        }
        int end = offset + count;
        if(end > bytes.length) {
            throw new IndexOutOfBoundsException();
        }
        // Catches int overflow: offset 10 with count Integer.MAX_VALUE wraps end negative, which
        // the check above misses.
        if(end < 0) {
            throw new IndexOutOfBoundsException();
        }
        this.byteCount += ((long)count);
    }
}
