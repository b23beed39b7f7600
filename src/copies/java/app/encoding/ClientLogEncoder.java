/*
 * Encoder singleton whose a method casts its value to ClientLog and its target to k6.e_2. Its
 * static initializer gives four ProtobufField builders the tags 1 to 4, and puts each built
 * annotation in a one-entry map keyed by ProtobufField.class.
 */
package app.encoding;

import descriptors.FieldDescriptors;
import proto.ProtobufFieldBuilder;
import utils.ToStringUtils;

public final class ClientLogEncoder implements k6.d_2 {
    public static final ClientLogEncoder INSTANCE = new ClientLogEncoder();

    static {
        ProtobufFieldBuilder builder = new ProtobufFieldBuilder();
        builder.tag = 1;
        ProtobufFieldBuilder builder2 = androidx.fragment.app.y0_2.d(ToStringUtils.mapOf(ProtobufField.class, builder.build()));
        builder2.tag = 2;
        ProtobufFieldBuilder builder3 = androidx.fragment.app.y0_2.d(ToStringUtils.mapOf(ProtobufField.class, builder2.build()));
        builder3.tag = 3;
        ProtobufFieldBuilder builder4 = androidx.fragment.app.y0_2.d(ToStringUtils.mapOf(ProtobufField.class, builder3.build()));
        builder4.tag = 4;
        // Only the map for tag 4 is passed to FieldDescriptors.create; the maps for tags 1 to 3 go
        // to y0_2.d, which returns the next builder.
        FieldDescriptors.create(ToStringUtils.mapOf(ProtobufField.class, builder4.build()));
    }

    @Override
    public final void a(Object value, Object target) {
        ClientLog clientLog = (ClientLog) value;
        k6.e_2 context = (k6.e_2) target;
        throw null;
    }
}
