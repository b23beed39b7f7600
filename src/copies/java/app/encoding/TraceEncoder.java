/*
 * Encoder singleton whose a method casts its value to Trace2 and its target to k6.e_2. Its static
 * initializer builds ProtobufField annotations for tags 1, 2 and 3, chained through y0_2.d.
 */
package app.encoding;

import descriptors.FieldDescriptors;
import proto.ProtobufFieldBuilder;
import utils.ToStringUtils;

public final class TraceEncoder implements k6.d_2 {
    public static final TraceEncoder INSTANCE = new TraceEncoder();

    static {
        ProtobufFieldBuilder builder = new ProtobufFieldBuilder();
        builder.tag = 1;
        ProtobufFieldBuilder builder2 = androidx.fragment.app.y0_2.d(ToStringUtils.mapOf(ProtobufField.class, builder.build()));
        builder2.tag = 2;
        ProtobufFieldBuilder builder3 = androidx.fragment.app.y0_2.d(ToStringUtils.mapOf(ProtobufField.class, builder2.build()));
        builder3.tag = 3;
        // Only the annotation carrying tag 3 reaches FieldDescriptors.create.
        FieldDescriptors.create(ToStringUtils.mapOf(ProtobufField.class, builder3.build()));
    }

    @Override
    public final void a(Object value, Object target) {
        Trace2 trace2 = (Trace2) value;
        k6.e_2 context = (k6.e_2) target;
        throw null;
    }
}
