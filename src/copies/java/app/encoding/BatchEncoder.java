/*
 * Encoder singleton whose a method casts its value to Batch and its target to k6.e_2. Its static
 * initializer chains ProtobufField builders through y0_2.d for the tags 1, 2, 4, 5 and 6, and the
 * map holding the last one goes to FieldDescriptors.create.
 */
package app.encoding;

import descriptors.FieldDescriptors;
import proto.ProtobufFieldBuilder;
import utils.ToStringUtils;

public final class BatchEncoder implements k6.d_2 {
    public static final BatchEncoder INSTANCE = new BatchEncoder();

    static {
        ProtobufFieldBuilder builder = new ProtobufFieldBuilder();
        builder.tag = 1;
        ProtobufFieldBuilder builder2 = androidx.fragment.app.y0_2.d(ToStringUtils.mapOf(ProtobufField.class, builder.build()));
        builder2.tag = 2;
        ProtobufFieldBuilder builder3 = androidx.fragment.app.y0_2.d(ToStringUtils.mapOf(ProtobufField.class, builder2.build()));
        // Tag 3 is never assigned: the third builder gets 4, so the tags here are not consecutive.
        builder3.tag = 4;
        ProtobufFieldBuilder builder4 = androidx.fragment.app.y0_2.d(ToStringUtils.mapOf(ProtobufField.class, builder3.build()));
        builder4.tag = 5;
        ProtobufFieldBuilder builder5 = androidx.fragment.app.y0_2.d(ToStringUtils.mapOf(ProtobufField.class, builder4.build()));
        builder5.tag = 6;
        FieldDescriptors.create(ToStringUtils.mapOf(ProtobufField.class, builder5.build()));
    }

    @Override
    public final void a(Object value, Object target) {
        Batch batch = (Batch) value;
        k6.e_2 context = (k6.e_2) target;
        throw null;
    }
}
