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
    public static final byte[] keyBytes;
    public static final byte[] ivBytes;

    static {
        byte[] bytes = AppSettings.get(AppSettings.PROTOCOL_KEY).getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        keyBytes = bytes;
        byte[] bytes2 = AppSettings.get(AppSettings.PROTOCOL_IV).getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes2, "this as java.lang.String).getBytes(charset)");
        ivBytes = bytes2;
    }

    public static final String encrypt(String text, String key) throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
        String normalizeKey = CryptoKeys.normalizeKey(key);
        Charset charset = Charsets.UTF_8;
        byte[] bytes = normalizeKey.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        SecretKeySpec keyspec = new SecretKeySpec(bytes, "DESede");
        byte[] ivbytes = ivBytes;
        cipher.init(1, keyspec, new IvParameterSpec(ivbytes));
        byte[] bytes2 = text.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes2, "this as java.lang.String).getBytes(charset)");
        String encodeToString = Base64.encodeToString(cipher.doFinal(bytes2), 0);
        Intrinsics.checkNotNullExpressionValue(encodeToString, "getInstance(TRANSFORMATI…ing(it, Base64.DEFAULT) }");
        return encodeToString;
    }

    public static final String decrypt(String text, String key) throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
        String normalizeKey = CryptoKeys.normalizeKey(key);
        Charset charset = Charsets.UTF_8;
        byte[] bytes = normalizeKey.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        SecretKeySpec keyspec = new SecretKeySpec(bytes, "DESede");
        byte[] ivbytes = ivBytes;
        cipher.init(2, keyspec, new IvParameterSpec(ivbytes));
        byte[] decrypted = cipher.doFinal(Base64.decode(text, 0));
        Intrinsics.checkNotNullExpressionValue(decrypted, "");
        return new String(decrypted, charset);
    }

    public static final String obfuscate(String text) {
        byte[] bytes = text.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList destination = new ArrayList(bytes.length);
        int index = 0;
        // XOR every byte with the key, repeating the key as needed
        for (byte b : bytes) {
            byte[] key = keyBytes;
            destination.add(Byte.valueOf((byte) (b ^ key[index % key.length])));
            index++;
        }
        String encodeToString = Base64.encodeToString(CollectionsKt.toByteArray(destination), 0);
        Intrinsics.checkNotNullExpressionValue(encodeToString, "source.toByteArray()\n   …ing(it, Base64.DEFAULT) }");
        return encodeToString;
    }
}
