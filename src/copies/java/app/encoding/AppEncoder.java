/*
 * Encoder singleton whose a method casts its value to App and its target to k6.e_2. Its static
 * initializer gives three fresh ProtobufField builders the tags 1, 2 and 3 in turn.
 */
package app.encoding;

import descriptors.FieldDescriptors;
import proto.ProtobufFieldBuilder;
import utils.ToStringUtils;

public final class AppEncoder implements k6.d_2 {
    public static final AppEncoder INSTANCE = new AppEncoder();

    static {
        ProtobufFieldBuilder builder = new ProtobufFieldBuilder();
        builder.tag = 1;
        // Each built ProtobufField is put in a one-entry map keyed by ProtobufField.class and
        // passed to y0_2.d, which returns the builder for the next tag; only the map for tag 3
        // goes to FieldDescriptors.create.
        ProtobufFieldBuilder builder2 = androidx.fragment.app.y0_2.d(ToStringUtils.mapOf(ProtobufField.class, builder.build()));
        builder2.tag = 2;
        ProtobufFieldBuilder builder3 = androidx.fragment.app.y0_2.d(ToStringUtils.mapOf(ProtobufField.class, builder2.build()));
        builder3.tag = 3;
        FieldDescriptors.create(ToStringUtils.mapOf(ProtobufField.class, builder3.build()));
    }

    @Override
    public final void a(Object value, Object target) {
        App app = (App) value;
        k6.e_2 context = (k6.e_2) target;
        throw null;
    }
}
