/*
 * Encoder singleton whose a method casts its value to Event and its target to k6.e_2. Its static
 * initializer walks eight ProtobufField builders and gives them the tags 1 to 8 in order.
 */
package app.encoding;

import descriptors.FieldDescriptors;
import proto.ProtobufFieldBuilder;
import utils.ToStringUtils;

public final class EventEncoder implements k6.d_2 {
    public static final EventEncoder INSTANCE = new EventEncoder();

    static {
        ProtobufFieldBuilder builder = new ProtobufFieldBuilder();
        builder.tag = 1;
        // Each built annotation is wrapped in a one-entry map keyed by ProtobufField.class and
        // handed to y0_2.d. That call returns the builder that receives the next tag, so the chain
        // must run in this order for tag n + 1 to follow tag n.
        ProtobufFieldBuilder builder2 = androidx.fragment.app.y0_2.d(ToStringUtils.mapOf(ProtobufField.class, builder.build()));
        builder2.tag = 2;
        ProtobufFieldBuilder builder3 = androidx.fragment.app.y0_2.d(ToStringUtils.mapOf(ProtobufField.class, builder2.build()));
        builder3.tag = 3;
        ProtobufFieldBuilder builder4 = androidx.fragment.app.y0_2.d(ToStringUtils.mapOf(ProtobufField.class, builder3.build()));
        builder4.tag = 4;
        ProtobufFieldBuilder builder5 = androidx.fragment.app.y0_2.d(ToStringUtils.mapOf(ProtobufField.class, builder4.build()));
        builder5.tag = 5;
        ProtobufFieldBuilder builder6 = androidx.fragment.app.y0_2.d(ToStringUtils.mapOf(ProtobufField.class, builder5.build()));
        builder6.tag = 6;
        ProtobufFieldBuilder builder7 = androidx.fragment.app.y0_2.d(ToStringUtils.mapOf(ProtobufField.class, builder6.build()));
        builder7.tag = 7;
        ProtobufFieldBuilder builder8 = androidx.fragment.app.y0_2.d(ToStringUtils.mapOf(ProtobufField.class, builder7.build()));
        builder8.tag = 8;
        // Only the map holding the tag 8 annotation is passed to FieldDescriptors.create; the
        // earlier maps feed y0_2.d.
        FieldDescriptors.create(ToStringUtils.mapOf(ProtobufField.class, builder8.build()));
    }

    @Override
    public final void a(Object value, Object target) {
        Event event = (Event) value;
        k6.e_2 context = (k6.e_2) target;
        throw null;
    }
}
