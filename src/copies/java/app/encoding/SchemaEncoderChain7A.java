/*
 * Encodes NetworkPayload objects through a shared INSTANCE. Class initialization builds seven
 * descriptors tagged 1 to 7. Each built descriptor is passed with ChainNode.class to
 * ToStringUtils.of, and y0_2.d turns that into the next builder. Only the tag-7 result reaches
 * EncoderConfig.register.
 */
package app.encoding;

import androidx.fragment.app.y0_2;
import f7.ToStringUtils;
import h9.EncoderConfig;
import k6.ObjectEncoder;
import k6.ObjectEncoderContext;
import w.FieldDescriptorBuilder;

public final class SchemaEncoderChain7A implements ObjectEncoder {

    public static final SchemaEncoderChain7A INSTANCE = new SchemaEncoderChain7A();

    // Builds one descriptor per field tag.
    static {
        FieldDescriptorBuilder builder1 = new FieldDescriptorBuilder();
        builder1.tag = 1;
        // Only the first builder is made directly; each later one is derived from the previous
        // result, so reordering these steps would change which descriptor feeds which.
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
        EncoderConfig.register(ToStringUtils.of(ChainNode.class, builder7.build()));
    }

    @Override
    public void encode(Object obj, Object obj2) {
        // obj must be a NetworkPayload and obj2 an ObjectEncoderContext; otherwise these casts
        // throw ClassCastException.
        NetworkPayload value = (NetworkPayload) obj;
        ObjectEncoderContext encoder = (ObjectEncoderContext) obj2;
        throw null;
    }
}
