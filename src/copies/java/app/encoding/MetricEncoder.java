/*
 * Encoder singleton whose a method casts its value to Metric and its target to k6.e_2. Its static
 * initializer builds ProtobufField annotations with the tags 1, 2 and 3, chained through y0_2.d.
 */
package app.encoding;

import descriptors.FieldDescriptors;
import proto.ProtobufFieldBuilder;
import utils.ToStringUtils;

public final class MetricEncoder implements k6.d_2 {
    public static final MetricEncoder INSTANCE = new MetricEncoder();

    static {
        ProtobufFieldBuilder builder = new ProtobufFieldBuilder();
        builder.tag = 1;
        ProtobufFieldBuilder builder2 = androidx.fragment.app.y0_2.d(ToStringUtils.mapOf(ProtobufField.class, builder.build()));
        builder2.tag = 2;
        ProtobufFieldBuilder builder3 = androidx.fragment.app.y0_2.d(ToStringUtils.mapOf(ProtobufField.class, builder2.build()));
        builder3.tag = 3;
        // Only the tag 3 annotation, in a one-entry map keyed by ProtobufField.class, goes to
        // FieldDescriptors.create.
        FieldDescriptors.create(ToStringUtils.mapOf(ProtobufField.class, builder3.build()));
    }

    @Override
    public final void a(Object value, Object target) {
        Metric metric = (Metric) value;
        k6.e_2 context = (k6.e_2) target;
        throw null;
    }
}
