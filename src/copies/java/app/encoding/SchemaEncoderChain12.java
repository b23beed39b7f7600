/*
 * Encodes ClientPayload objects through one shared INSTANCE. Class initialization builds twelve
 * field descriptors tagged 1 through 12. Each built descriptor is passed with ChainNode.class to
 * ToStringUtils.of, and y0_2.d turns the result into the next builder. The final result goes to
 * EncoderConfig.register.
 */
package app.encoding;

import androidx.fragment.app.y0_2;
import f7.ToStringUtils;
import h9.EncoderConfig;
import k6.ObjectEncoder;
import k6.ObjectEncoderContext;
import w.FieldDescriptorBuilder;

public final class SchemaEncoderChain12 implements ObjectEncoder {

    public static final SchemaEncoderChain12 INSTANCE = new SchemaEncoderChain12();

    // Builds one descriptor per field tag.
    static {
        // Only this first builder is created directly; each later one comes from the previous
        // builder's result, so the steps must stay in this order.
        FieldDescriptorBuilder builder1 = new FieldDescriptorBuilder();
        builder1.tag = 1;
        FieldDescriptorBuilder builder2 = y0_2.d(ToStringUtils.of(ChainNode.class, builder1.build()));
        builder2.tag = 2;
        FieldDescriptorBuilder builder3 = y0_2.d(ToStringUtils.of(ChainNode.class, builder2.build()));
        builder3.tag = 3;
        FieldDescriptorBuilder builder4 = y0_2.d(ToStringUtils.of(ChainNode.class, builder3.build()));
        builder4.tag = 4;
        FieldDescriptorBuilder builder5 = y0_2.d(ToStringUtils.of(ChainNode.class, builder4.build()));
        builder5.tag = 5;
        FieldDescriptorBuilder builder6 = y0_2.d(ToStringUtils.of(ChainNode.class, builder5.build()));
        builder6.tag = 6;
        FieldDescriptorBuilder builder7 = y0_2.d(ToStringUtils.of(ChainNode.class, builder6.build()));
        builder7.tag = 7;
        FieldDescriptorBuilder builder8 = y0_2.d(ToStringUtils.of(ChainNode.class, builder7.build()));
        builder8.tag = 8;
        FieldDescriptorBuilder builder9 = y0_2.d(ToStringUtils.of(ChainNode.class, builder8.build()));
        builder9.tag = 9;
        FieldDescriptorBuilder builder10 = y0_2.d(ToStringUtils.of(ChainNode.class, builder9.build()));
        builder10.tag = 10;
        FieldDescriptorBuilder builder11 = y0_2.d(ToStringUtils.of(ChainNode.class, builder10.build()));
        builder11.tag = 11;
        FieldDescriptorBuilder builder12 = y0_2.d(ToStringUtils.of(ChainNode.class, builder11.build()));
        builder12.tag = 12;
        // Only the result built from the tag-12 builder is passed to register; each earlier one is
        // used solely to produce the next builder.
        EncoderConfig.register(ToStringUtils.of(ChainNode.class, builder12.build()));
    }

    @Override
    public void encode(Object obj, Object obj2) {
        // obj must be a ClientPayload and obj2 an ObjectEncoderContext; otherwise these casts
        // throw ClassCastException.
        ClientPayload clientPayload = (ClientPayload) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
