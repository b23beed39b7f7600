// Stand-in for the app's backend: its side of the wire formats (the XOR and 3DES envelopes, the escaped answer).
package stubs.backend

import java.security.MessageDigest
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** The protocol key and IV are the values of the settings protocol.key and protocol.iv, taken as UTF-8 bytes. */
class WireFormats(protocolKey: String, protocolIv: String) {
    private val keyBytes = protocolKey.toByteArray(Charsets.UTF_8)
    private val ivBytes = protocolIv.toByteArray(Charsets.UTF_8)

    /** XOR with the protocol key, repeating, as CryptoUtilsKt.obfuscate does; its own inverse. */
    fun xor(bytes: ByteArray): ByteArray = ByteArray(bytes.size) { (bytes[it].toInt() xor keyBytes[it % keyBytes.size].toInt()).toByte() }

    /** The sign-in envelope's "payload": Base64 (line breaks allowed) of the XORed UTF-8 JSON. */
    fun unXor(payload: String): String = String(xor(Base64.getMimeDecoder().decode(payload)), Charsets.UTF_8)

    fun encrypt3des(plain: String, userId: Long): String =
        Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE, userId).doFinal(plain.toByteArray(Charsets.UTF_8)))

    fun decrypt3des(payload: String, userId: Long): String =
        String(cipher(Cipher.DECRYPT_MODE, userId).doFinal(Base64.getMimeDecoder().decode(payload)), Charsets.UTF_8)

    private fun cipher(mode: Int, userId: Long): Cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding").apply {
        init(mode, SecretKeySpec(userKey(userId), "DESede"), IvParameterSpec(ivBytes))
    }

    companion object {
        /** The user-derived key: normalizeKey(lowercase hex MD5 of the user id's decimal string), as UTF-8 bytes. */
        fun userKey(userId: Long): ByteArray {
            val md5 = MessageDigest.getInstance("MD5").digest(userId.toString().toByteArray(Charsets.UTF_8))
            return normalizeKey(md5.joinToString("") { "%02x".format(it) }).toByteArray(Charsets.UTF_8)
        }

        /** The app's app.util.CryptoKeys.normalizeKey: the first 24 characters of the 32-character hex. */
        fun normalizeKey(hex: String): String = hex.substring(0, 24)

        /**
         * The answer as the app's EncryptingInterceptor reads it: a JSON string literal holding an object whose second
         * value is the payload, e.g. "{\"status\":\"success\",\"data\":\"<b64>\"}". The app splits on '"', takes
         * token [8] and drops every '\'. Error answers use the same form with "message" (ErrorResponseInterceptor).
         */
        fun escaped(body: JsonObject): String = JsonPrimitive(body.toString()).toString()
    }
}
