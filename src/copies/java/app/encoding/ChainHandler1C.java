/*
 * Holds the shared ValueEncoder for EventModelW6; at class initialization one TagBuilder receives
 * tag 1, and its built value, mapped under ProtoField.class, goes to FieldDescriptors.create.
 */
package app.encoding;

import f7.PropertyMaps;
import h9.FieldDescriptors;
import k6.EncoderContext;
import k6.ValueEncoder;
import w.TagBuilder;

public final class ChainHandler1C implements ValueEncoder {
    public static final ChainHandler1C INSTANCE = new ChainHandler1C();

    static {
        // Builds the field descriptor for protobuf tag 1
        TagBuilder builder1 = new TagBuilder();
        builder1.tag = 1;
        FieldDescriptors.create(PropertyMaps.of(ProtoField.class, builder1.build()));
    }

    @Override
    public final void encode(Object value, Object encoder) {
        // An argument of any other type raises ClassCastException at this cast.
        EventModelW6 obj = (EventModelW6) value;
        EncoderContext context = (EncoderContext) encoder;
        throw null;
    }
}
