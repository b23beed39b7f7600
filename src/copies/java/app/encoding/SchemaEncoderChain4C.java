/*
 * Encodes StatePayload objects through a shared INSTANCE. Class initialization builds four
 * descriptors tagged 1 to 4, each result passed with ChainNode.class to ToStringUtils.of. The
 * tag-4 result is registered with EncoderConfig.
 */
package app.encoding;

import androidx.fragment.app.y0_2;
import f7.ToStringUtils;
import h9.EncoderConfig;
import k6.ObjectEncoder;
import k6.ObjectEncoderContext;
import w.FieldDescriptorBuilder;

public final class SchemaEncoderChain4C implements ObjectEncoder {

    public static final SchemaEncoderChain4C INSTANCE = new SchemaEncoderChain4C();

    // Builds one descriptor per field tag.
    static {
        FieldDescriptorBuilder builder1 = new FieldDescriptorBuilder();
        builder1.tag = 1;
        // Each later builder depends on the previous one's result, so the steps must keep this
        // order.
        FieldDescriptorBuilder builder2 = y0_2.d(ToStringUtils.of(ChainNode.class, builder1.build()));
        builder2.tag = 2;
        FieldDescriptorBuilder builder3 = y0_2.d(ToStringUtils.of(ChainNode.class, builder2.build()));
        builder3.tag = 3;
        FieldDescriptorBuilder builder4 = y0_2.d(ToStringUtils.of(ChainNode.class, builder3.build()));
        builder4.tag = 4;
        EncoderConfig.register(ToStringUtils.of(ChainNode.class, builder4.build()));
    }

    @Override
    public void encode(Object obj, Object obj2) {
        // obj must be a StatePayload and obj2 an ObjectEncoderContext; otherwise these casts throw
        // ClassCastException.
        StatePayload statePayload = (StatePayload) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
