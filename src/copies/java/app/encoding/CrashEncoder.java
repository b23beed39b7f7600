/*
 * Encoder singleton whose a method casts its value to Crash and its target to k6.e_2. Its static
 * initializer assigns the tags 1 to 5 in turn, each through its own ProtobufField builder obtained
 * from y0_2.d.
 */
package app.encoding;

import descriptors.FieldDescriptors;
import proto.ProtobufFieldBuilder;
import utils.ToStringUtils;

public final class CrashEncoder implements k6.d_2 {
    public static final CrashEncoder INSTANCE = new CrashEncoder();

    static {
        ProtobufFieldBuilder builder = new ProtobufFieldBuilder();
        builder.tag = 1;
        // ProtobufDataEncoder builds a field key from such a tag: for tag 2 carrying a string, the
        // key is (2 << 3) | 2 = 18.
        ProtobufFieldBuilder builder2 = androidx.fragment.app.y0_2.d(ToStringUtils.mapOf(ProtobufField.class, builder.build()));
        builder2.tag = 2;
        ProtobufFieldBuilder builder3 = androidx.fragment.app.y0_2.d(ToStringUtils.mapOf(ProtobufField.class, builder2.build()));
        builder3.tag = 3;
        ProtobufFieldBuilder builder4 = androidx.fragment.app.y0_2.d(ToStringUtils.mapOf(ProtobufField.class, builder3.build()));
        builder4.tag = 4;
        ProtobufFieldBuilder builder5 = androidx.fragment.app.y0_2.d(ToStringUtils.mapOf(ProtobufField.class, builder4.build()));
        builder5.tag = 5;
        // Only the annotation with tag 5 reaches FieldDescriptors.create.
        FieldDescriptors.create(ToStringUtils.mapOf(ProtobufField.class, builder5.build()));
    }

    @Override
    public final void a(Object value, Object target) {
        Crash crash = (Crash) value;
        k6.e_2 context = (k6.e_2) target;
        throw null;
    }
}
