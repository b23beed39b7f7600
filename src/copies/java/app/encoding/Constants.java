/*
 * Exposes one int constant, zero, assigned in the static initializer.
 */
package app.encoding;

import java.util.HashMap;

public final class Constants {
    public static final int ZERO;

    static {
        ZERO = 0;
        new HashMap<>();
    }
}
