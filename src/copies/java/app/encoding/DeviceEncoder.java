/*
 * Encoder singleton whose a method casts its value to Device and its target to k6.e_2. Its static
 * initializer builds ProtobufField annotations with the tags 1 and 2.
 */
package app.encoding;

import descriptors.FieldDescriptors;
import proto.ProtobufFieldBuilder;
import utils.ToStringUtils;

public final class DeviceEncoder implements k6.d_2 {
    public static final DeviceEncoder INSTANCE = new DeviceEncoder();

    static {
        ProtobufFieldBuilder builder = new ProtobufFieldBuilder();
        builder.tag = 1;
        ProtobufFieldBuilder builder2 = androidx.fragment.app.y0_2.d(ToStringUtils.mapOf(ProtobufField.class, builder.build()));
        builder2.tag = 2;
        // The tag 2 annotation, wrapped in a map keyed by ProtobufField.class, goes to
        // FieldDescriptors.create.
        FieldDescriptors.create(ToStringUtils.mapOf(ProtobufField.class, builder2.build()));
    }

    @Override
    public final void a(Object value, Object target) {
        Device device = (Device) value;
        k6.e_2 context = (k6.e_2) target;
        throw null;
    }
}
