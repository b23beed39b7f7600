/*
 * A singleton ValueEncoder for EventModelN; at class initialization three TagBuilders are chained
 * through y0_2.d with tags 1, 2 and 3, and the final built value, keyed by ProtoField.class,
 * reaches FieldDescriptors.create.
 */
package app.encoding;

import androidx.fragment.app.y0_2;
import f7.PropertyMaps;
import h9.FieldDescriptors;
import k6.EncoderContext;
import k6.ValueEncoder;
import w.TagBuilder;

public final class ChainHandler3C implements ValueEncoder {
    public static final ChainHandler3C INSTANCE = new ChainHandler3C();

    static {
        // Builds the field descriptors for protobuf tags 1 to 3
        TagBuilder builder1 = new TagBuilder();
        builder1.tag = 1;
        TagBuilder builder2 = y0_2.d(PropertyMaps.of(ProtoField.class, builder1.build()));
        builder2.tag = 2;
        // Tag 3 is set on the builder derived from the tag-2 value, after y0_2.d returns it.
        TagBuilder builder3 = y0_2.d(PropertyMaps.of(ProtoField.class, builder2.build()));
        builder3.tag = 3;
        FieldDescriptors.create(PropertyMaps.of(ProtoField.class, builder3.build()));
    }

    @Override
    public final void encode(Object value, Object encoder) {
        // This cast throws ClassCastException unless the value is an EventModelN.
        EventModelN obj = (EventModelN) value;
        EncoderContext context = (EncoderContext) encoder;
        throw null;
    }
}
