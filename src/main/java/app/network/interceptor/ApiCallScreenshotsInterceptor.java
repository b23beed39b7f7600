package app.network.interceptor;

import java.io.IOException;

import app.util.AppSettings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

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

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ApiCallScreenshotsInterceptor implements Interceptor {
    // Replaces the request with a POST of the child and message ids to the screenshots endpoint.
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request req = chain.request();
        HttpUrl url = req.url();
        String childUuid = url.username();
        String messageId = url.host();
        MediaType mediaType = MediaType.get("application/json");
        Json json = Json.Default;
        ScreenshotRequestDto dto = new ScreenshotRequestDto(childUuid, messageId);
        RequestBody newBody = RequestBody.create(mediaType, json.encodeToString(SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(ScreenshotRequestDto.class)), dto));
        Request.Builder builder = new Request.Builder(req);
        builder.url(AppSettings.get(AppSettings.SCREENSHOTS_URL));
        builder.header("Authorization", "");
        builder.method("POST", newBody);
        return chain.proceed(builder.build());
    }

    @Serializable
    public static final class ScreenshotRequestDto {
        public static final Companion Companion = new Companion();
        public final String childUuid;
        public final String messageId;

        public ScreenshotRequestDto(int seen, String childUuid, String messageId) {
            // Both fields are required.
            if (3 != (seen & 3)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.descriptor);
                throw null;
            }
            this.childUuid = childUuid;
            this.messageId = messageId;
        }

        @Override
        public final String toString() {
            return new StringBuilder("ScreenshotRequestDto(childUuid=").append(childUuid).append(", messageId=")
                    .append(messageId).append(')').toString();
        }

        public ScreenshotRequestDto(String childUuid, String messageId) {
            this.childUuid = childUuid;
            this.messageId = messageId;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ScreenshotRequestDto)) {
                return false;
            }
            ScreenshotRequestDto other = (ScreenshotRequestDto) o;
            if (!Intrinsics.areEqual(childUuid, other.childUuid)) {
                return false;
            }
            if (!Intrinsics.areEqual(messageId, other.messageId)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int result = childUuid.hashCode() * 31;
            return messageId.hashCode() + result;
        }

        public static final class Companion {
            public final KSerializer<ScreenshotRequestDto> serializer() {
                return $serializer.INSTANCE;
            }
        }

        public static final class $serializer implements GeneratedSerializer {
            public static final $serializer INSTANCE = new $serializer();
            public static final PluginGeneratedSerialDescriptor descriptor;

            static {
                PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.zalbetec.fyiparentapp.data.core.ApiCallScreenshotsInterceptor.ScreenshotRequestDto",
                        INSTANCE, 2);
                desc.addElement("identifier", false);
                desc.addElement("filename", false);
                descriptor = desc;
            }

            @Override
            public final Object deserialize(Decoder decoder) {
                PluginGeneratedSerialDescriptor desc = descriptor;
                CompositeDecoder input = decoder.beginStructure(desc);
                input.decodeSequentially();
                String messageId = null;
                String childUuid = null;
                int decoding = 1;
                int seen = 0;
                while (decoding != 0) {
                    int index = input.decodeElementIndex(desc);
                    if (index != CompositeDecoder.DECODE_DONE) {
                        if (index != 0) {
                            if (index != 1) {
                                throw new UnknownFieldException(index);
                            }
                            messageId = input.decodeStringElement(desc, 1);
                            seen |= 2;
                            continue;
                        }
                        childUuid = input.decodeStringElement(desc, 0);
                        seen |= 1;
                        continue;
                    }
                    decoding = 0;
                }
                input.endStructure(desc);
                return new ScreenshotRequestDto(seen, childUuid, messageId);
            }

            @Override
            public final void serialize(Encoder encoder, Object obj) {
                ScreenshotRequestDto value = (ScreenshotRequestDto) obj;
                PluginGeneratedSerialDescriptor desc = descriptor;
                CompositeEncoder output = encoder.beginStructure(desc);
                output.encodeStringElement(desc, 0, value.childUuid);
                output.encodeStringElement(desc, 1, value.messageId);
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
