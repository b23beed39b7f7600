/*
 * A singleton ValueEncoder for EventModelX6; its static block turns the built tag-1 value into the
 * tag-2 builder through y0_2.d and sends the tag-2 value, keyed by ProtoField.class, to
 * FieldDescriptors.create.
 */
package app.encoding;

import androidx.fragment.app.y0_2;
import f7.PropertyMaps;
import h9.FieldDescriptors;
import k6.EncoderContext;
import k6.ValueEncoder;
import w.TagBuilder;

public final class ChainHandler2C implements ValueEncoder {
    public static final ChainHandler2C INSTANCE = new ChainHandler2C();

    static {
        // Builds the field descriptors for protobuf tags 1 and 2
        TagBuilder builder1 = new TagBuilder();
        builder1.tag = 1;
        TagBuilder builder2 = y0_2.d(PropertyMaps.of(ProtoField.class, builder1.build()));
        builder2.tag = 2;
        FieldDescriptors.create(PropertyMaps.of(ProtoField.class, builder2.build()));
    }

    @Override
    public final void encode(Object value, Object encoder) {
        // Both casts throw ClassCastException on arguments of other types.
        EventModelX6 obj = (EventModelX6) value;
        EncoderContext context = (EncoderContext) encoder;
        throw null;
    }
}
