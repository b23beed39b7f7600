/*
 * A singleton ValueEncoder for EmptyHolder values. Its static block runs once, after INSTANCE is
 * created, and walks a ten-step chain: each TagBuilder gets its tag, is built, is mapped under
 * ProtoField.class and is passed to y0_2.d to yield the builder for the next tag.
 */
package app.encoding;

import androidx.fragment.app.y0_2;
import f7.PropertyMaps;
import h9.FieldDescriptors;
import k6.EncoderContext;
import k6.ValueEncoder;
import w.TagBuilder;

public final class ChainHandler10 implements ValueEncoder {
    public static final ChainHandler10 INSTANCE = new ChainHandler10();

    static {
        // Builds the field descriptors for protobuf tags 1 to 10
        TagBuilder builder1 = new TagBuilder();
        builder1.tag = 1;
        // Every builder after the first comes from the value built one step earlier, so the steps
        // must run in this order.
        TagBuilder builder2 = y0_2.d(PropertyMaps.of(ProtoField.class, builder1.build()));
        builder2.tag = 2;
        TagBuilder builder3 = y0_2.d(PropertyMaps.of(ProtoField.class, builder2.build()));
        builder3.tag = 3;
        TagBuilder builder4 = y0_2.d(PropertyMaps.of(ProtoField.class, builder3.build()));
        builder4.tag = 4;
        TagBuilder builder5 = y0_2.d(PropertyMaps.of(ProtoField.class, builder4.build()));
        builder5.tag = 5;
        TagBuilder builder6 = y0_2.d(PropertyMaps.of(ProtoField.class, builder5.build()));
        builder6.tag = 6;
        TagBuilder builder7 = y0_2.d(PropertyMaps.of(ProtoField.class, builder6.build()));
        builder7.tag = 7;
        TagBuilder builder8 = y0_2.d(PropertyMaps.of(ProtoField.class, builder7.build()));
        builder8.tag = 8;
        TagBuilder builder9 = y0_2.d(PropertyMaps.of(ProtoField.class, builder8.build()));
        builder9.tag = 9;
        TagBuilder builder10 = y0_2.d(PropertyMaps.of(ProtoField.class, builder9.build()));
        builder10.tag = 10;
        // The tenth built value goes to FieldDescriptors.create rather than y0_2.d, which ends the
        // chain.
        FieldDescriptors.create(PropertyMaps.of(ProtoField.class, builder10.build()));
    }

    @Override
    public final void encode(Object value, Object encoder) {
        // Other argument types fail these casts with ClassCastException.
        EmptyHolder obj = (EmptyHolder) value;
        EncoderContext context = (EncoderContext) encoder;
        throw null;
    }
}
