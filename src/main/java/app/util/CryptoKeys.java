/*
 * Derives the DESede key string from a longer hex digest by cutting it short.
 */
package app.util;

/**
 * Key material for the 3DES envelope (CryptoUtilsKt.encrypt / decrypt).
 */
public final class CryptoKeys {
    private CryptoKeys() {
    }

    /**
     * Turns the 32-character lowercase hex MD5 of the user id into a DESede key string: its first 24 characters.
     * The caller takes the UTF-8 bytes of the result, so the key is those 24 ASCII bytes (K1 = chars 0-7,
     * K2 = chars 8-15, K3 = chars 16-23); the last 8 hex characters are not used.
     */
    public static String normalizeKey(String key) {
        // A null key throws NullPointerException, and a key shorter than 24 characters throws
        // StringIndexOutOfBoundsException.
        return key.substring(0, 24);
    }
}
