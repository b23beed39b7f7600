/*
 * Shared ValueEncoder for KeyEqualityStub values. Its static block runs after INSTANCE is
 * constructed and builds tags 1 to 5 in a chain, each step passing the previous built value, keyed
 * by ProtoField.class, to y0_2.d; the tag-5 value reaches FieldDescriptors.create.
 */
package app.encoding;

import androidx.fragment.app.y0_2;
import f7.PropertyMaps;
import h9.FieldDescriptors;
import k6.EncoderContext;
import k6.ValueEncoder;
import w.TagBuilder;

public final class ChainHandler5B implements ValueEncoder {
    public static final ChainHandler5B INSTANCE = new ChainHandler5B();

    static {
        // Builds the field descriptors for protobuf tags 1 to 5
        TagBuilder builder1 = new TagBuilder();
        builder1.tag = 1;
        TagBuilder builder2 = y0_2.d(PropertyMaps.of(ProtoField.class, builder1.build()));
        builder2.tag = 2;
        TagBuilder builder3 = y0_2.d(PropertyMaps.of(ProtoField.class, builder2.build()));
        builder3.tag = 3;
        TagBuilder builder4 = y0_2.d(PropertyMaps.of(ProtoField.class, builder3.build()));
        builder4.tag = 4;
        // The tag is set on each new builder after y0_2.d returns it and before build() is called.
        TagBuilder builder5 = y0_2.d(PropertyMaps.of(ProtoField.class, builder4.build()));
        builder5.tag = 5;
        FieldDescriptors.create(PropertyMaps.of(ProtoField.class, builder5.build()));
    }

    @Override
    public final void encode(Object value, Object encoder) {
        // A value of another type fails this cast with ClassCastException.
        KeyEqualityStub obj = (KeyEqualityStub) value;
        EncoderContext context = (EncoderContext) encoder;
        throw null;
    }
}
