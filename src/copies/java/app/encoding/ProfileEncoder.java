/*
 * Encoder singleton whose a method casts its value to Profile and its target to k6.e_2. Its static
 * initializer assigns tags 1, 2 and 3 to successive ProtobufField builders.
 */
package app.encoding;

import descriptors.FieldDescriptors;
import proto.ProtobufFieldBuilder;
import utils.ToStringUtils;

public final class ProfileEncoder implements k6.d_2 {
    public static final ProfileEncoder INSTANCE = new ProfileEncoder();

    static {
        ProtobufFieldBuilder builder = new ProtobufFieldBuilder();
        builder.tag = 1;
        // The map holding the tag 1 annotation goes to y0_2.d, and the builder it returns takes
        // the next tag; only the tag 3 map reaches FieldDescriptors.create.
        ProtobufFieldBuilder builder2 = androidx.fragment.app.y0_2.d(ToStringUtils.mapOf(ProtobufField.class, builder.build()));
        builder2.tag = 2;
        ProtobufFieldBuilder builder3 = androidx.fragment.app.y0_2.d(ToStringUtils.mapOf(ProtobufField.class, builder2.build()));
        builder3.tag = 3;
        FieldDescriptors.create(ToStringUtils.mapOf(ProtobufField.class, builder3.build()));
    }

    @Override
    public final void a(Object value, Object target) {
        Profile profile = (Profile) value;
        k6.e_2 context = (k6.e_2) target;
        throw null;
    }
}
