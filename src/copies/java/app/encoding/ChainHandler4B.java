/*
 * Shared ValueEncoder for IdentityKey values. The static block runs once, after INSTANCE is
 * constructed, building tags 1 to 4 in a chain through y0_2.d and passing the tag-4 value, keyed
 * by ProtoField.class, to FieldDescriptors.create.
 */
package app.encoding;

import androidx.fragment.app.y0_2;
import f7.PropertyMaps;
import h9.FieldDescriptors;
import k6.EncoderContext;
import k6.ValueEncoder;
import w.TagBuilder;

public final class ChainHandler4B implements ValueEncoder {
    public static final ChainHandler4B INSTANCE = new ChainHandler4B();

    static {
        // Builds the field descriptors for protobuf tags 1 to 4
        TagBuilder builder1 = new TagBuilder();
        builder1.tag = 1;
        TagBuilder builder2 = y0_2.d(PropertyMaps.of(ProtoField.class, builder1.build()));
        builder2.tag = 2;
        TagBuilder builder3 = y0_2.d(PropertyMaps.of(ProtoField.class, builder2.build()));
        builder3.tag = 3;
        // Each y0_2.d call takes the value built one step earlier, so this line needs builder3 to
        // be tagged and built first.
        TagBuilder builder4 = y0_2.d(PropertyMaps.of(ProtoField.class, builder3.build()));
        builder4.tag = 4;
        FieldDescriptors.create(PropertyMaps.of(ProtoField.class, builder4.build()));
    }

    @Override
    public final void encode(Object value, Object encoder) {
        // A value that is not an IdentityKey fails this cast with ClassCastException.
        IdentityKey obj = (IdentityKey) value;
        EncoderContext context = (EncoderContext) encoder;
        throw null;
    }
}
