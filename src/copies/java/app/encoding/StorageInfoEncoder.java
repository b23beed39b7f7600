package app.encoding;

/**
 * Value encoder for StorageInfo. It has no fields, so the single INSTANCE serves every caller.
 */
public final class StorageInfoEncoder implements k6.ValueEncoder {
    public static final StorageInfoEncoder INSTANCE = new StorageInfoEncoder();

    @Override // k6.ValueEncoder
    public final void encode(Object object, Object context) {
        // A non-StorageInfo object throws ClassCastException here. A null passes the cast.
        StorageInfo storageInfo = (StorageInfo) object;
        k6.EncoderContext encoderContext = (k6.EncoderContext) context;
        // Always fails once the arguments are cast.
        throw null;
    }

    static {
        // Descriptors for fields 1 and 2; the result is not kept.
        w.FieldTagBuilder field1 = new w.FieldTagBuilder();
        field1.tag = 1;
        w.FieldTagBuilder field2 = androidx.fragment.app.y0_2.d(f7.PropertyMaps.of(ChainNode.class, field1.build()));
        field2.tag = 2;
        h9.FieldDescriptors.create(f7.PropertyMaps.of(ChainNode.class, field2.build()));
    }
}
