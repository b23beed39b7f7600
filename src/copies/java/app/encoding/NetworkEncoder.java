/*
 * Encoder singleton whose a method casts its value to Network and its target to k6.e_2. Its static
 * initializer builds ProtobufField annotations for tags 1 and 2.
 */
package app.encoding;

import descriptors.FieldDescriptors;
import proto.ProtobufFieldBuilder;
import utils.ToStringUtils;

public final class NetworkEncoder implements k6.d_2 {
    public static final NetworkEncoder INSTANCE = new NetworkEncoder();

    static {
        ProtobufFieldBuilder builder = new ProtobufFieldBuilder();
        builder.tag = 1;
        ProtobufFieldBuilder builder2 = androidx.fragment.app.y0_2.d(ToStringUtils.mapOf(ProtobufField.class, builder.build()));
        builder2.tag = 2;
        // The builder that receives tag 2 comes back from y0_2.d, and its annotation is what
        // FieldDescriptors.create receives.
        FieldDescriptors.create(ToStringUtils.mapOf(ProtobufField.class, builder2.build()));
    }

    @Override
    public final void a(Object value, Object target) {
        Network network = (Network) value;
        k6.e_2 context = (k6.e_2) target;
        throw null;
    }
}
