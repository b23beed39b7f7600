package app.data.dto;

import checks.FieldChecks;
import descriptors.Descriptor;
import encoding.StructureDecoder;
import encoding.StructureEncoder;
import encoding.ValueDecoder;
import encoding.ValueEncoder;
import generated.ClassDescriptor;
import generated.ClassSerializer;
import payload.Payload;
import payload.PayloadSerializer;
import runtime.RuntimeChecks;
import serialization.SerializableClass;
import serialization.UnknownFieldIndexException;
import serialization.ValueSerializer;

/**
 * Response to a stats request: a status plus a Payload, both required on the wire.
 */
@SerializableClass
public final class GetStatsResponseDto {
    public static final GetStatsResponseDtoCompanion Companion = new GetStatsResponseDtoCompanion();
    public final ResponseResult status;
    public final Payload data;

    public static final class GetStatsResponseDtoCompanion {
        public final ValueSerializer<GetStatsResponseDto> serializer() {
            return GetStatsResponseDtoSerializer.instance;
        }
    }

    public static final class GetStatsResponseDtoSerializer implements ClassSerializer {
        public static final GetStatsResponseDtoSerializer instance = new GetStatsResponseDtoSerializer();
        public static final ClassDescriptor descriptor;

        static {
            // Element order sets index 0 for status and index 1 for data, as used by deserialize,
            // serialize and childSerializers.
            ClassDescriptor instance = new ClassDescriptor("com.zalbetec.fyiparentapp.data.models.GetStatsResponseDto", GetStatsResponseDtoSerializer.instance, 2);
            instance.addElement("status", false);
            instance.addElement("data", false);
            descriptor = instance;
        }

        @Override
        public ValueSerializer<?>[] childSerializers() {
            // Payload uses PayloadSerializer for both reading and writing, so its wire form is
            // whatever that serializer defines.
            return new ValueSerializer[]{ResponseResult.Companion.serializer(), PayloadSerializer.instance};
        }

        @Override
        public Object deserialize(ValueDecoder decoder) {
            RuntimeChecks.checkNotNullParameter(decoder, "decoder");
            ClassDescriptor descriptor = GetStatsResponseDtoSerializer.descriptor;
            StructureDecoder decodedStructure = decoder.beginStructure(descriptor);
            decodedStructure.decodeSequentially();
            Object status = null;
            Object data = null;
            int bitMask = 0;
            boolean shouldDecode = true;
            while (shouldDecode) {
                int index = decodedStructure.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        status = decodedStructure.decodeSerializableElement(descriptor, 0, ResponseResult.Companion.serializer(), status);
                        bitMask |= 1;
                    } else if (index == 1) {
                        data = decodedStructure.decodeSerializableElement(descriptor, 1, PayloadSerializer.instance, data);
                        bitMask |= 2;
                    } else {
                        throw new UnknownFieldIndexException(index);
                    }
                } else {
                    shouldDecode = false;
                }
            }
            decodedStructure.endStructure(descriptor);
            return new GetStatsResponseDto(bitMask, (ResponseResult) status, (Payload) data);
        }

        @Override
        public void serialize(ValueEncoder encoder, Object value) {
            GetStatsResponseDto self = (GetStatsResponseDto) value;
            RuntimeChecks.checkNotNullParameter(encoder, "encoder");
            RuntimeChecks.checkNotNullParameter(self, "value");
            ClassDescriptor descriptor = GetStatsResponseDtoSerializer.descriptor;
            StructureEncoder encodedStructure = encoder.beginStructure(descriptor);
            GetStatsResponseDtoCompanion companion = GetStatsResponseDto.Companion;
            RuntimeChecks.checkNotNullParameter(encodedStructure, "output");
            RuntimeChecks.checkNotNullParameter(descriptor, "serialDesc");
            encodedStructure.encodeSerializableElement(descriptor, 0, ResponseResult.Companion.serializer(), self.status);
            encodedStructure.encodeSerializableElement(descriptor, 1, PayloadSerializer.instance, self.data);
            encodedStructure.endStructure(descriptor);
        }

        @Override
        public Descriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void typeParametersSerializers() {
        }
    }

    /**
     * seen must be 3; any other mask throws before a field is set.
     */
    public GetStatsResponseDto(int seen, ResponseResult status, Payload data) {
        // seen holds one bit per decoded field; both fields are required
        if ((seen & 3) != 3) {
            FieldChecks.throwMissingFields(seen, 3, GetStatsResponseDtoSerializer.descriptor);
            throw null;
        } else {
            this.status = status;
            this.data = data;
        }
    }

    @Override
    public int hashCode() {
        // 31 times the status hash plus the data hash, over the same fields equals compares.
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
        // status is an enum constant, so a reference comparison matches equals.
        if (this.status != getStatsResponseDto.status) {
            return false;
        }
        return RuntimeChecks.areEqual(this.data, getStatsResponseDto.data);
    }
}
