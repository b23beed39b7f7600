/*
 * Holds a stats response and maps it to and from kotlinx.serialization. It reads status through
 * ResponseResult's own serializer and data as an untyped JSON tree through JsonElementSerializer,
 * leaving the caller to interpret the shape of data. The deserializer records one bit per field
 * read, and the bitmask constructor throws if either one is missing. Encoding writes both fields
 * in descriptor order without skipping. Equality checks status by identity and data by JsonElement
 * equality.
 */
package app.data.dto;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;

/**
 * Response to a stats request: a status plus a JsonElement, both required on the wire.
 */
@Serializable
public final class GetStatsResponseDto {
    /**
     * Gives callers the shared serializer instance; the Companion holds no other state.
     */
    public static final GetStatsResponseDtoCompanion Companion = new GetStatsResponseDtoCompanion();
    public final ResponseResult status;
    /**
     * Can be any JSON tree (object, array, primitive or null literal), because no fixed structure
     * is imposed at this level.
     */
    public final JsonElement data;

    public static final class GetStatsResponseDtoCompanion {
        public final KSerializer<GetStatsResponseDto> serializer() {
            return GetStatsResponseDtoSerializer.instance;
        }
    }

    public static final class GetStatsResponseDtoSerializer implements GeneratedSerializer {
        public static final GetStatsResponseDtoSerializer instance = new GetStatsResponseDtoSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Indices 0 and 1 map to "status" and "data", and both are required, so input without
            // either key fails.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.zalbetec.fyiparentapp.data.models.GetStatsResponseDto", GetStatsResponseDtoSerializer.instance, 2);
            serialDesc.addElement("status", false);
            serialDesc.addElement("data", false);
            descriptor = serialDesc;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The data uses JsonElementSerializer for both reading and writing, so its wire form is
            // whatever that serializer defines.
            return new KSerializer[]{ResponseResult.Companion.serializer(), JsonElementSerializer.INSTANCE};
        }

        @Override
        public Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor descriptor = GetStatsResponseDtoSerializer.descriptor;
            CompositeDecoder decodedStructure = decoder.beginStructure(descriptor);
            decodedStructure.decodeSequentially();
            Object status = null;
            Object data = null;
            int bitMask = 0;
            boolean shouldDecode = true;
            while (shouldDecode) {
                int index = decodedStructure.decodeElementIndex(descriptor);
                if (index != CompositeDecoder.DECODE_DONE) {
                    if (index == 0) {
                        // Decoding status goes through the enum serializer from ResponseResult,
                        // which maps the wire value to a constant. The previous value is passed as
                        // the old value.
                        status = decodedStructure.decodeSerializableElement(descriptor, 0, ResponseResult.Companion.serializer(), status);
                        bitMask |= 1;
                    } else if (index == 1) {
                        // Whatever JSON sits under "data" is kept as a JsonElement tree and is not
                        // converted into a typed object here.
                        data = decodedStructure.decodeSerializableElement(descriptor, 1, JsonElementSerializer.INSTANCE, data);
                        bitMask |= 2;
                    } else {
                        // An index other than 0 or 1 ends decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                } else {
                    shouldDecode = false;
                }
            }
            decodedStructure.endStructure(descriptor);
            // Both casts hold because each element serializer only yields its own type.
            return new GetStatsResponseDto(bitMask, (ResponseResult) status, (JsonElement) data);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            GetStatsResponseDto self = (GetStatsResponseDto) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(self, "value");
            PluginGeneratedSerialDescriptor descriptor = GetStatsResponseDtoSerializer.descriptor;
            CompositeEncoder encodedStructure = encoder.beginStructure(descriptor);
            Intrinsics.checkNotNullParameter(encodedStructure, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            encodedStructure.encodeSerializableElement(descriptor, 0, ResponseResult.Companion.serializer(), self.status);
            // Writes the tree back out through the same serializer that read it, so the JSON shape
            // is carried through as it stood.
            encodedStructure.encodeSerializableElement(descriptor, 1, JsonElementSerializer.INSTANCE, self.data);
            encodedStructure.endStructure(descriptor);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer[0];
        }
    }

    /**
     * Reached from deserialize. When seen & 3 is not 3, for example 2 when "status" is missing, it
     * throws before any field is assigned.
     */
    public GetStatsResponseDto(int seen, ResponseResult status, JsonElement data) {
        // seen holds one bit per decoded field; both fields are required
        if ((seen & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, GetStatsResponseDtoSerializer.descriptor);
            throw null;
        } else {
            this.status = status;
            this.data = data;
        }
    }

    @Override
    public int hashCode() {
        // This equals status hash * 31 + data hash, and both fields are dereferenced, so both must
        // be non-null.
        return this.data.hashCode() + (this.status.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GetStatsResponseDto(status=");
        sb.append(this.status);
        sb.append(", data=");
        sb.append(this.data);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetStatsResponseDto)) {
            return false;
        }
        GetStatsResponseDto getStatsResponseDto = (GetStatsResponseDto) other;
        // Enum constants are single instances, so the reference comparison decides status
        // equality.
        if (this.status != getStatsResponseDto.status) {
            return false;
        }
        return Intrinsics.areEqual(this.data, getStatsResponseDto.data);
    }
}
