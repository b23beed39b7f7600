package app.network.interceptor;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import app.data.CryptoUtilsKt;

import errors.InterceptorException;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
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

public final class ApiCallXorEncryptionInterceptor implements Interceptor {
    public final CryptoUtilsKt cryptoSource;

    // Replaces the request body, if any, with its encrypted form.
    @Override
    public final Response intercept(Interceptor.Chain chain) {
        try {
            MediaType mediaType = MediaType.get("application/json");
            Request req = chain.request();
            RequestBody body = req.body();
            RequestBody newBody;
            if (body != null) {
                try {
                    Buffer buffer = new Buffer();
                    body.writeTo(buffer);
                    String originalPayload = buffer.readUtf8();
                    String encryptedPayload = StringsKt.replace(CryptoUtilsKt.obfuscate(originalPayload), "\n", "", false);
                    String cipherKey = StringsKt.replace(CryptoUtilsKt.obfuscate(""), "\n", "", false);
                    Json json = Json.Default;
                    EncryptedRequestDto dto = new EncryptedRequestDto(encryptedPayload, cipherKey);
                    newBody = RequestBody.create(mediaType, json.encodeToString(SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(EncryptedRequestDto.class)), dto));
                } catch (Throwable e) {
                    throw (e instanceof AssertionError ? true : e instanceof IOException) ? new InterceptorException(e) : e;
                }
            } else {
                newBody = null;
            }
            Request.Builder builder = new Request.Builder(req);
            builder.method(req.method(), newBody);
            return chain.proceed(builder.build());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public ApiCallXorEncryptionInterceptor(CryptoUtilsKt cryptoSource) {
        this.cryptoSource = cryptoSource;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Serializable
    public static final class EncryptedRequestDto {
        public static final Companion Companion = new Companion();
        public final String payload;
        public final String key;

        public EncryptedRequestDto(int seen, String payload, String key) {
            // Both fields are required.
            if (3 != (seen & 3)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.descriptor);
                throw null;
            }
            this.payload = payload;
            this.key = key;
        }

        @Override
        public final String toString() {
            return new StringBuilder("EncryptedRequestDto(payload=").append(payload).append("").append(key).append(')').toString();
        }

        public EncryptedRequestDto(String payload, String key) {
            this.payload = payload;
            this.key = key;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof EncryptedRequestDto)) {
                return false;
            }
            EncryptedRequestDto other = (EncryptedRequestDto) o;
            if (!Intrinsics.areEqual(payload, other.payload)) {
                return false;
            }
            if (!Intrinsics.areEqual(key, other.key)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int result = payload.hashCode() * 31;
            return key.hashCode() + result;
        }

        public static final class Companion {
            public final KSerializer<EncryptedRequestDto> serializer() {
                return $serializer.INSTANCE;
            }
        }

        public static final class $serializer implements GeneratedSerializer {
            public static final $serializer INSTANCE = new $serializer();
            public static final PluginGeneratedSerialDescriptor descriptor;

            static {
                PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.zalbetec.fyiparentapp.data.core.ApiCallXorEncryptionInterceptor.EncryptedRequestDto",
                        INSTANCE, 2);
                desc.addElement("payload", false);
                desc.addElement("", false);
                descriptor = desc;
            }

            @Override
            public final Object deserialize(Decoder decoder) {
                PluginGeneratedSerialDescriptor desc = descriptor;
                CompositeDecoder input = decoder.beginStructure(desc);
                input.decodeSequentially();
                String key = null;
                String payload = null;
                int decoding = 1;
                int seen = 0;
                while (decoding != 0) {
                    int index = input.decodeElementIndex(desc);
                    if (index != CompositeDecoder.DECODE_DONE) {
                        if (index != 0) {
                            if (index != 1) {
                                throw new UnknownFieldException(index);
                            }
                            key = input.decodeStringElement(desc, 1);
                            seen |= 2;
                            continue;
                        }
                        payload = input.decodeStringElement(desc, 0);
                        seen |= 1;
                        continue;
                    }
                    decoding = 0;
                }
                input.endStructure(desc);
                return new EncryptedRequestDto(seen, payload, key);
            }

            @Override
            public final void serialize(Encoder encoder, Object obj) {
                EncryptedRequestDto value = (EncryptedRequestDto) obj;
                PluginGeneratedSerialDescriptor desc = descriptor;
                CompositeEncoder output = encoder.beginStructure(desc);
                output.encodeStringElement(desc, 0, value.payload);
                output.encodeStringElement(desc, 1, value.key);
                output.endStructure(desc);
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
            public final KSerializer<?>[] typeParametersSerializers() { return new KSerializer[0]; }
        }
    }
}
