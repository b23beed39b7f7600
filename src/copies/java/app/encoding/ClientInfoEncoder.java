package app.encoding;

/**
 * Value encoder for ClientInfo. It keeps no state, so INSTANCE is shared.
 */
public final class ClientInfoEncoder implements k6.ValueEncoder {
    public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();

    @Override // k6.ValueEncoder
    public final void encode(Object object, Object context) {
        // A non-ClientInfo object throws ClassCastException here. A null passes the cast.
        ClientInfo clientInfo = (ClientInfo) object;
        k6.EncoderContext encoderContext = (k6.EncoderContext) context;
        // Always fails once the arguments are cast.
        throw null;
    }

    static {
        // Descriptor for field 1; the result is not kept.
        w.FieldTagBuilder field1 = new w.FieldTagBuilder();
        field1.tag = 1;
        h9.FieldDescriptors.create(f7.PropertyMaps.of(ChainNode.class, field1.build()));
    }
}
