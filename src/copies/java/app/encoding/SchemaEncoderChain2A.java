/*
 * Encodes UserPayload objects through a shared INSTANCE. Class initialization builds descriptors
 * tagged 1 and 2, turns the first result into the second builder through y0_2.d, and registers the
 * second with EncoderConfig.
 */
package app.encoding;

import androidx.fragment.app.y0_2;
import f7.ToStringUtils;
import h9.EncoderConfig;
import k6.ObjectEncoder;
import k6.ObjectEncoderContext;
import w.FieldDescriptorBuilder;

public final class SchemaEncoderChain2A implements ObjectEncoder {

    public static final SchemaEncoderChain2A INSTANCE = new SchemaEncoderChain2A();

    // Builds one descriptor per field tag.
    static {
        FieldDescriptorBuilder builder1 = new FieldDescriptorBuilder();
        builder1.tag = 1;
        FieldDescriptorBuilder builder2 = y0_2.d(ToStringUtils.of(ChainNode.class, builder1.build()));
        builder2.tag = 2;
        EncoderConfig.register(ToStringUtils.of(ChainNode.class, builder2.build()));
    }

    @Override
    public void encode(Object obj, Object obj2) {
        // obj must be a UserPayload and obj2 an ObjectEncoderContext; otherwise these casts throw
        // ClassCastException.
        UserPayload userPayload = (UserPayload) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
