/*
 * Reads a key and an IV once from app settings. Encrypts and decrypts UTF-8 text with Triple DES
 * in CBC mode, passing ciphertext around as Base64. Also encodes text with a repeating-key XOR.
 * The JVM runs the static initializer on first use of the class, so both byte arrays exist before
 * any method runs. encrypt and decrypt take the cipher key from the caller, normalized by
 * CryptoKeys, and take only the IV from settings. decrypt reverses encrypt only when both get the
 * same key string.
 */
package app.data;

import android.util.Base64;

import app.util.AppSettings;
import app.util.CryptoKeys;

import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class CryptoUtilsKt {
    /**
     * UTF-8 bytes of the settings key. In this class only the XOR encoder reads it; the ciphers
     * never do.
     */
    public static final byte[] keyBytes;
    /**
     * UTF-8 bytes of the settings IV, shared by every encrypt and decrypt call. DESede CBC needs
     * an 8-byte IV, or cipher.init throws InvalidAlgorithmParameterException.
     */
    public static final byte[] ivBytes;

    static {
        // If anything in this initializer throws, class initialization fails and every later use
        // of the class fails too.
        byte[] key = AppSettings.get(AppSettings.PROTOCOL_KEY).getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(key, "this as java.lang.String).getBytes(charset)");
        keyBytes = key;
        byte[] iv = AppSettings.get(AppSettings.PROTOCOL_IV).getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(iv, "this as java.lang.String).getBytes(charset)");
        ivBytes = iv;
    }

    public static final String encrypt(String text, String key) throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
        // The normalized key's UTF-8 bytes must have a length DESede accepts (24 bytes, or 16 on
        // some providers), or cipher.init throws InvalidKeyException.
        String normalizedKey = CryptoKeys.normalizeKey(key);
        Charset charset = Charsets.UTF_8;
        byte[] bytes = normalizedKey.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        SecretKeySpec keyspec = new SecretKeySpec(bytes, "DESede");
        cipher.init(Cipher.ENCRYPT_MODE, keyspec, new IvParameterSpec(ivBytes));
        byte[] plainBytes = text.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(plainBytes, "this as java.lang.String).getBytes(charset)");
        // PKCS5 padding rounds the ciphertext up to the next multiple of 8 bytes, so 5 bytes of
        // text become 8 and 8 bytes become 16. Base64.DEFAULT then inserts line breaks into long
        // output.
        String encoded = Base64.encodeToString(cipher.doFinal(plainBytes), Base64.DEFAULT);
        Intrinsics.checkNotNullExpressionValue(encoded, "getInstance(TRANSFORMATI…ing(it, Base64.DEFAULT) }");
        return encoded;
    }

    public static final String decrypt(String text, String key) throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
        String normalizedKey = CryptoKeys.normalizeKey(key);
        Charset charset = Charsets.UTF_8;
        byte[] bytes = normalizedKey.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        SecretKeySpec keyspec = new SecretKeySpec(bytes, "DESede");
        cipher.init(Cipher.DECRYPT_MODE, keyspec, new IvParameterSpec(ivBytes));
        // Base64.decode skips the line breaks that encrypt inserted. A wrong key or altered text
        // usually makes doFinal throw BadPaddingException.
        byte[] decrypted = cipher.doFinal(Base64.decode(text, Base64.DEFAULT));
        Intrinsics.checkNotNullExpressionValue(decrypted, "");
        // Decodes as UTF-8, the same charset encrypt used, so the original text comes back.
        return new String(decrypted, charset);
    }

    public static final String obfuscate(String text) {
        byte[] bytes = text.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        // Holds each XORed byte as a boxed Byte until the list is turned back into an array.
        ArrayList destination = new ArrayList(bytes.length);
        int index = 0;
        // XOR every byte with the key, repeating the key as needed
        for (byte b : bytes) {
            byte[] key = keyBytes;
            // With a 3-byte key, input bytes 0 to 4 are XORed with key bytes 0, 1, 2, 0, 1. An
            // empty keyBytes makes the modulo throw ArithmeticException.
            destination.add(Byte.valueOf((byte) (b ^ key[index % key.length])));
            index++;
        }
        // Empty input gives an empty byte array and an empty Base64 string. XOR with the same key
        // undoes itself, so XORing the decoded bytes again restores the text.
        String encoded = Base64.encodeToString(CollectionsKt.toByteArray(destination), Base64.DEFAULT);
        Intrinsics.checkNotNullExpressionValue(encoded, "source.toByteArray()\n   …ing(it, Base64.DEFAULT) }");
        return encoded;
    }
}
