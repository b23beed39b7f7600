/*
 * A singleton ValueEncoder for EventModelM0 whose static block sets tag 1 on a single TagBuilder
 * and passes the built value, keyed by ProtoField.class, to FieldDescriptors.create.
 */
package app.encoding;

import f7.PropertyMaps;
import h9.FieldDescriptors;
import k6.EncoderContext;
import k6.ValueEncoder;
import w.TagBuilder;

public final class ChainHandler1B implements ValueEncoder {
    public static final ChainHandler1B INSTANCE = new ChainHandler1B();

    static {
        // Builds the field descriptor for protobuf tag 1
        TagBuilder builder1 = new TagBuilder();
        builder1.tag = 1;
        FieldDescriptors.create(PropertyMaps.of(ProtoField.class, builder1.build()));
    }

    @Override
    public final void encode(Object value, Object encoder) {
        // Passing anything but an EventModelM0 makes this cast throw ClassCastException.
        EventModelM0 obj = (EventModelM0) value;
        EncoderContext context = (EncoderContext) encoder;
        throw null;
    }
}
