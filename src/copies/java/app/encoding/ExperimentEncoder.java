/*
 * Encoder singleton whose a method casts its value to Experiment and its target to k6.e_2. Its
 * static initializer builds a single ProtobufField with tag 1 and passes it straight to
 * FieldDescriptors.create, without y0_2.d.
 */
package app.encoding;

import descriptors.FieldDescriptors;
import proto.ProtobufFieldBuilder;
import utils.ToStringUtils;

public final class ExperimentEncoder implements k6.d_2 {
    public static final ExperimentEncoder INSTANCE = new ExperimentEncoder();

    static {
        ProtobufFieldBuilder builder = new ProtobufFieldBuilder();
        builder.tag = 1;
        FieldDescriptors.create(ToStringUtils.mapOf(ProtobufField.class, builder.build()));
    }

    @Override
    public final void a(Object value, Object target) {
        Experiment experiment = (Experiment) value;
        k6.e_2 context = (k6.e_2) target;
        throw null;
    }
}
