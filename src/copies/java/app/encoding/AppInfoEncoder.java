/*
 * Shares one AppInfo encoder through INSTANCE. At class load the field tags are chained in order:
 * each w.FieldTagBuilder gets its tag and is built, the built value goes with ChainNode.class into
 * f7.PropertyMaps.of, and that result, passed through androidx.fragment.app.y0_2.d, becomes the
 * next tag's builder; the last result goes to h9.FieldDescriptors.create.
 */
package app.encoding;

public final class AppInfoEncoder implements k6.ValueEncoder {
    public static final AppInfoEncoder INSTANCE = new AppInfoEncoder();

    @Override // k6.ValueEncoder
    public final void encode(Object object, Object context) {
        // A value that is not an AppInfo makes this cast throw ClassCastException.
        AppInfo appInfo = (AppInfo) object;
        k6.EncoderContext encoderContext = (k6.EncoderContext) context;
        // Always fails once the arguments are cast.
        throw null;
    }

    static {
        // Descriptors for fields 1 to 3; the result is not kept.
        w.FieldTagBuilder field1 = new w.FieldTagBuilder();
        field1.tag = 1;
        w.FieldTagBuilder field2 = androidx.fragment.app.y0_2.d(f7.PropertyMaps.of(ChainNode.class, field1.build()));
        field2.tag = 2;
        w.FieldTagBuilder field3 = androidx.fragment.app.y0_2.d(f7.PropertyMaps.of(ChainNode.class, field2.build()));
        field3.tag = 3;
        h9.FieldDescriptors.create(f7.PropertyMaps.of(ChainNode.class, field3.build()));
    }
}
