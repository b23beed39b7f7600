/*
 * Encoder singleton whose a method casts its value to ValueKey and its target to k6.e_2. Its
 * static initializer assigns the tags 3, 4 and 5 to successive ProtobufField builders.
 */
package app.encoding;

import descriptors.FieldDescriptors;
import proto.ProtobufFieldBuilder;
import utils.ToStringUtils;

public final class SessionEncoder implements k6.d_2 {
    public static final SessionEncoder INSTANCE = new SessionEncoder();

    static {
        ProtobufFieldBuilder builder = new ProtobufFieldBuilder();
        // Numbering starts at 3, so tags 1 and 2 are never assigned here; the tag 5 annotation is
        // the one passed to FieldDescriptors.create.
        builder.tag = 3;
        ProtobufFieldBuilder builder2 = androidx.fragment.app.y0_2.d(ToStringUtils.mapOf(ProtobufField.class, builder.build()));
        builder2.tag = 4;
        ProtobufFieldBuilder builder3 = androidx.fragment.app.y0_2.d(ToStringUtils.mapOf(ProtobufField.class, builder2.build()));
        builder3.tag = 5;
        FieldDescriptors.create(ToStringUtils.mapOf(ProtobufField.class, builder3.build()));
    }

    @Override
    public final void a(Object value, Object target) {
        ValueKey valueKey = (ValueKey) value;
        k6.e_2 context = (k6.e_2) target;
        throw null;
    }
}
