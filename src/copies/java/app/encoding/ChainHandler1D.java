/*
 * A singleton ValueEncoder for EventModelU8; the static block builds a lone TagBuilder with tag 1
 * and hands its value, keyed by ProtoField.class, to FieldDescriptors.create.
 */
package app.encoding;

import f7.PropertyMaps;
import h9.FieldDescriptors;
import k6.EncoderContext;
import k6.ValueEncoder;
import w.TagBuilder;

public final class ChainHandler1D implements ValueEncoder {
    public static final ChainHandler1D INSTANCE = new ChainHandler1D();

    static {
        // Builds the field descriptor for protobuf tag 1
        TagBuilder builder1 = new TagBuilder();
        builder1.tag = 1;
        FieldDescriptors.create(PropertyMaps.of(ProtoField.class, builder1.build()));
    }

    @Override
    public final void encode(Object value, Object encoder) {
        // This cast throws ClassCastException unless the value is an EventModelU8.
        EventModelU8 obj = (EventModelU8) value;
        EncoderContext context = (EncoderContext) encoder;
        throw null;
    }
}
