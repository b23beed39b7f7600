/*
 * Holds per-type encoders in objectEncoders, next to encoderCache and an UnsupportedTypeEncoder
 * fallback.
 */
package app.encoding;

import java.util.HashMap;

public final class EncoderRegistry implements l6.a_2 {
    public final HashMap objectEncoders = new HashMap<>();
    public final HashMap encoderCache = new HashMap<>();
    public final UnsupportedTypeEncoder fallbackEncoder = UnsupportedTypeEncoder.INSTANCE;

    @Override
    public final l6.a_2 a(Class type, k6.d_2 encoder) {
        this.objectEncoders.put(type, encoder);
        // Any cached entry for the type is dropped so the new encoder replaces it; returning this
        // lets registrations be chained.
        this.encoderCache.remove(type);
        return this;
    }
}
