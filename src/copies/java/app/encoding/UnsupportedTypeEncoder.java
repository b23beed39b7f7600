/*
 * Fallback encoder that always throws k6.b_2 naming the value's canonical class name.
 */
package app.encoding;

public final class UnsupportedTypeEncoder implements k6.d_2 {
    public static final UnsupportedTypeEncoder INSTANCE = new UnsupportedTypeEncoder();

    @Override
    public final void a(Object value, Object target) {
        k6.e_2 context = (k6.e_2) target;
        // For a class with no canonical name, such as an anonymous class, String.valueOf yields
        // the text null.
        throw new k6.b_2("Couldn't find encoder for type ".concat(String.valueOf(value.getClass().getCanonicalName())));
    }
}
