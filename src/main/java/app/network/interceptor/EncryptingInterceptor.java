/*
 * Wraps each outgoing request body in an encrypted envelope and decrypts successful responses,
 * using a key derived on every call from the first stored user's id. The plain body is encrypted
 * with CryptoUtilsKt.encrypt, placed with the app id into an EncryptedRequestDto and sent as JSON.
 * On a successful reply, the ciphertext is cut out of the body text and replaced by its
 * decryption. Listed crypto, parsing and IO failures in either step are wrapped in
 * ServerException, and every throwable leaves intercept through sneakyThrow.
 */
package app.network.interceptor;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import app.data.AppIdStore;
import app.data.CryptoUtilsKt;
import app.data.UserDao;

import errors.ServerException;

import java.io.IOException;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.json.Json;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class EncryptingInterceptor implements Interceptor {
    /**
     * Provides the static encrypt and decrypt routines; in the key step it is only dereferenced.
     */
    public final CryptoUtilsKt cryptoSource;
    /**
     * Supplies the user whose id seeds the cipher key on every request.
     */
    public final UserDao userDao;
    /**
     * Supplies the app id sent beside the ciphertext as parentIdentifier.
     */
    public final AppIdStore appInfoSource;

    /**
     * All three collaborators are required; a null argument throws before any field is set.
     */
    public EncryptingInterceptor(CryptoUtilsKt cryptoSource, UserDao userDao, AppIdStore appInfoSource) {
        Intrinsics.checkNotNullParameter(cryptoSource, "cryptoSource");
        Intrinsics.checkNotNullParameter(userDao, "userDao");
        Intrinsics.checkNotNullParameter(appInfoSource, "appInfoSource");
        this.cryptoSource = cryptoSource;
        this.userDao = userDao;
        this.appInfoSource = appInfoSource;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) {
        try {
            CryptoUtilsKt hashSource = this.cryptoSource;
            // The key is recomputed on each call, so a change of the first user takes effect on
            // the next request. A userId of 42 becomes the string "42" before hashing.
            String source = String.valueOf(this.userDao.getFirstUserBlocking().userId);
            hashSource.getClass();
            Intrinsics.checkNotNullParameter(source, "source");
            // The cipher key is the hex MD5 of the current user's id.
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = source.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            // MD5 always yields 16 bytes, so the key is always 32 hex characters.
            byte[] hash = digest.digest(bytes);
            Intrinsics.checkNotNullExpressionValue(hash, "getInstance(NAME_ALGORIT\u2026est(source.toByteArray())");
            StringBuilder builder = new StringBuilder();
            for (byte value : hash) {
                // Formatting a Byte with %02x gives two lowercase digits and treats negative bytes
                // as unsigned: byte 10 becomes "0a" and byte -1 becomes "ff". This keeps each byte
                // at exactly two characters.
                String hex = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(value)}, 1));
                Intrinsics.checkNotNullExpressionValue(hex, "format(this, *args)");
                builder.append(hex);
            }
            String key = builder.toString();
            Intrinsics.checkNotNullExpressionValue(key, "joinTo(StringBuilder(), \u2026ed, transform).toString()");

            // The same JSON media type labels both the encrypted request and the decrypted
            // response, so the original content types are not carried over.
            MediaType mediaType = MediaType.get("application/json");
            Request request = chain.request();
            RequestBody plainBody = request.body();
            ResponseBody decryptedBody = null;
            RequestBody body;
            // A request without a body, such as a GET, is forwarded with a null body and no
            // envelope.
            if (plainBody != null) {
                try {
                    Buffer buffer = new Buffer();
                    // Copies the whole plain body into memory so it can be read as UTF-8 text and
                    // encrypted in one piece.
                    plainBody.writeTo(buffer);
                    CryptoUtilsKt crypto = this.cryptoSource;
                    String plainJson = buffer.readUtf8();
                    crypto.getClass();
                    String payload = CryptoUtilsKt.encrypt(plainJson, key);
                    Json json = Json.Default;
                    EncryptedRequestDto requestDto = new EncryptedRequestDto(payload, this.appInfoSource.getAppId());
                    // The serializer is resolved at runtime from the DTO type, producing a
                    // two-field object, payload then parentIdentifier.
                    body = RequestBody.create(mediaType, json.encodeToString(SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(EncryptedRequestDto.class)), requestDto));
                } catch (Throwable th) {
                    // Only these failure types are turned into ServerException; any other
                    // throwable from encryption or serialization is rethrown as it is.
                    if (th instanceof AssertionError || th instanceof IllegalArgumentException
                            || th instanceof IllegalBlockSizeException || th instanceof IOException) {
                        throw new ServerException(th);
                    }
                    throw th;
                }
            } else {
                body = null;
            }
            // The builder keeps the original URL and headers. Only the body is swapped, under the
            // same HTTP method.
            Request.Builder requestBuilder = new Request.Builder(request);
            requestBuilder.method(request.method(), body);
            Response response = chain.proceed(requestBuilder.build());

            // Unsuccessful replies pass through untouched and still encrypted, so later error
            // handling sees the raw body.
            if (!response.isSuccessful())
                return response;

            ResponseBody responseBody = response.body();
            if (responseBody != null) {
                try {
                    // Reading the text consumes the original body, which is why a new body must be
                    // attached below.
                    String responseText = responseBody.string();
                    Intrinsics.checkNotNullExpressionValue(responseText, "string()");
                    // The encrypted payload is the ninth quote-delimited token of the body.
                    String encrypted = StringsKt.replace(StringsKt.split(responseText, new char[]{'"'}, false, 0).get(8), "\\", "", false);
                    this.cryptoSource.getClass();
                    decryptedBody = ResponseBody.create(mediaType, CryptoUtilsKt.decrypt(encrypted, key));
                } catch (Throwable th) {
                    if (th instanceof BadPaddingException || th instanceof IllegalArgumentException
                            || th instanceof IllegalBlockSizeException || th instanceof IndexOutOfBoundsException
                            || th instanceof IOException) {
                        // Padding, block size, index and IO failures during decryption become
                        // ServerException; other throwables propagate unchanged.
                        throw new ServerException(th);
                    }
                    throw th;
                }
            }

            Response.Builder responseBuilder = new Response.Builder(response);
            // When the reply had no body, decryptedBody is still null here, so the rebuilt
            // response carries a null body. Status and headers are taken from the original
            // response.
            responseBuilder.body(decryptedBody);
            return responseBuilder.build();
        } catch (Throwable thrown) {
            // Every throwable, checked or not, is rethrown unchanged even though intercept
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown as it is. The method
     * never returns; the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Envelope sent as the request body: the ciphertext in payload and the app id in
     * parentIdentifier.
     */
    @Serializable
    public static final class EncryptedRequestDto {
        /**
         * Gives access to the serializer singleton for this type.
         */
        public static final EncryptedRequestDtoCompanion Companion = new EncryptedRequestDtoCompanion();
        public final String payload;
        public final String parentIdentifier;

        public static final class EncryptedRequestDtoCompanion {
            public final KSerializer<EncryptedRequestDto> serializer() {
                return EncryptedRequestSerializer.INSTANCE;
            }
        }

        public static final class EncryptedRequestSerializer implements GeneratedSerializer {
            public static final EncryptedRequestSerializer INSTANCE = new EncryptedRequestSerializer();
            /**
             * Describes two required string elements in a fixed index order, 0 for payload and 1
             * for parentIdentifier. serialize, deserialize and the bitmask constructor all depend
             * on this order.
             */
            public static final PluginGeneratedSerialDescriptor descriptor;

            static {
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zalbetec.fyiparentapp.data.core.ApiCall3desEncryptionInterceptor.EncryptedRequestDto", INSTANCE, 2);
                pluginGeneratedSerialDescriptor.addElement("payload", false);
                pluginGeneratedSerialDescriptor.addElement("parentIdentifier", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            @Override
            public final Object deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
                CompositeDecoder composite = decoder.beginStructure(pluginGeneratedSerialDescriptor);
                composite.decodeSequentially();
                String parentIdentifier = null;
                String payload = null;
                boolean reading = true;
                int seen = 0;
                while (reading) {
                    int index = composite.decodeElementIndex(pluginGeneratedSerialDescriptor);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        reading = false;
                    } else if (index == 0) {
                        payload = composite.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                        seen |= 1;
                    } else if (index != 1) {
                        throw new UnknownFieldException(index);
                    } else {
                        parentIdentifier = composite.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                        seen |= 2;
                    }
                }
                composite.endStructure(pluginGeneratedSerialDescriptor);
                return new EncryptedRequestDto(seen, payload, parentIdentifier);
            }

            @Override
            public final void serialize(Encoder encoder, Object obj) {
                EncryptedRequestDto encryptedRequestDto = (EncryptedRequestDto) obj;
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(encryptedRequestDto, "value");
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
                CompositeEncoder output = encoder.beginStructure(pluginGeneratedSerialDescriptor);
                Intrinsics.checkNotNullParameter(output, "output");
                Intrinsics.checkNotNullParameter(pluginGeneratedSerialDescriptor, "serialDesc");
                output.encodeStringElement(pluginGeneratedSerialDescriptor, 0, encryptedRequestDto.payload);
                output.encodeStringElement(pluginGeneratedSerialDescriptor, 1, encryptedRequestDto.parentIdentifier);
                output.endStructure(pluginGeneratedSerialDescriptor);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final KSerializer<?>[] childSerializers() {
                KSerializer[] serializers = new KSerializer[2];
                serializers[1] = serializers[0] = StringSerializer.INSTANCE;
                return serializers;
            }

            @Override
            public final KSerializer<?>[] typeParametersSerializers() {
                return new KSerializer[0];
            }
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EncryptedRequestDto)) {
                return false;
            }
            EncryptedRequestDto encryptedRequestDto = (EncryptedRequestDto) other;
            if (!Intrinsics.areEqual(this.payload, encryptedRequestDto.payload)) {
                return false;
            }
            return Intrinsics.areEqual(this.parentIdentifier, encryptedRequestDto.parentIdentifier);
        }

        @Override
        public final int hashCode() {
            // Example: payload "a" (hash 97) and parentIdentifier "b" (hash 98) give 97 * 31 + 98
            // = 3105. A null field makes this throw NullPointerException, while equals tolerates
            // nulls.
            return (this.payload.hashCode() * 31) + this.parentIdentifier.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("EncryptedRequestDto(payload=");
            builder.append(this.payload);
            builder.append(", parentUuid=");
            return builder.append(this.parentIdentifier).append(')').toString();
        }

        /**
         * Used by deserialize. seen must have both low bits set, as 3 does. For example, seen = 1
         * (only payload read) gives 1 & 3 = 1, so the missing-field exception is raised for the
         * element whose bit is absent.
         */
        public EncryptedRequestDto(int seen, String payload, String parentIdentifier) {
            if (3 != (seen & 3)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 3, EncryptedRequestSerializer.descriptor);
                throw null;
            }
            this.payload = payload;
            this.parentIdentifier = parentIdentifier;
        }

        /**
         * Used by intercept. It performs no null checks, unlike the Kotlin-side checks elsewhere.
         */
        public EncryptedRequestDto(String payload, String parentIdentifier) {
            this.payload = payload;
            this.parentIdentifier = parentIdentifier;
        }
    }
}
