package app.data.dto;

import checks.FieldChecks;
import descriptors.Descriptor;
import encoding.StructureDecoder;
import encoding.StructureEncoder;
import encoding.ValueDecoder;
import encoding.ValueEncoder;
import generated.ClassDescriptor;
import generated.ClassSerializer;
import generated.StringValueSerializer;
import runtime.RuntimeChecks;
import serialization.SerializableClass;
import serialization.UnknownFieldIndexException;
import serialization.ValueSerializer;
import text.ToStringUtils;

/**
 * Request naming a child and a parent. The wire keys are "identifier" and "parentIdentifier", not
 * childUuid and parentUuid.
 */
@SerializableClass
public final class GetStatsRequestDto {
    public static final GetStatsRequestDtoCompanion Companion = new GetStatsRequestDtoCompanion();
    public final String childUuid;
    public final String parentUuid;

    public static final class GetStatsRequestDtoCompanion {
        public final ValueSerializer<GetStatsRequestDto> serializer() {
            return GetStatsRequestDtoSerializer.instance;
        }
    }

    public static final class GetStatsRequestDtoSerializer implements ClassSerializer {
        public static final GetStatsRequestDtoSerializer instance = new GetStatsRequestDtoSerializer();
        public static final ClassDescriptor descriptor;

        static {
            // Element order sets index 0 for identifier and index 1 for parentIdentifier, as used
            // by deserialize and serialize.
            ClassDescriptor instance = new ClassDescriptor("com.zalbetec.fyiparentapp.data.models.GetStatsRequestDto", GetStatsRequestDtoSerializer.instance, 2);
            instance.addElement("identifier", false);
            instance.addElement("parentIdentifier", false);
            descriptor = instance;
        }

        @Override
        public ValueSerializer<?>[] childSerializers() {
            return new ValueSerializer[]{StringValueSerializer.instance, StringValueSerializer.instance};
        }

        @Override
        public Object deserialize(ValueDecoder decoder) {
            RuntimeChecks.checkNotNullParameter(decoder, "decoder");
            ClassDescriptor descriptor = GetStatsRequestDtoSerializer.descriptor;
            StructureDecoder decodedStructure = decoder.beginStructure(descriptor);
            decodedStructure.decodeSequentially();
            String childUuid = null;
            String parentUuid = null;
            int bitMask = 0;
            boolean shouldDecode = true;
            while (shouldDecode) {
                int index = decodedStructure.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        childUuid = decodedStructure.decodeStringElement(descriptor, 0);
                        bitMask |= 1;
                    } else if (index == 1) {
                        parentUuid = decodedStructure.decodeStringElement(descriptor, 1);
                        bitMask |= 2;
                    } else {
                        throw new UnknownFieldIndexException(index);
                    }
                } else {
                    shouldDecode = false;
                }
            }
            decodedStructure.endStructure(descriptor);
            return new GetStatsRequestDto(bitMask, childUuid, parentUuid);
        }

        @Override
        public void serialize(ValueEncoder encoder, Object value) {
            GetStatsRequestDto self = (GetStatsRequestDto) value;
            RuntimeChecks.checkNotNullParameter(encoder, "encoder");
            RuntimeChecks.checkNotNullParameter(self, "value");
            ClassDescriptor descriptor = GetStatsRequestDtoSerializer.descriptor;
            StructureEncoder encodedStructure = encoder.beginStructure(descriptor);
            GetStatsRequestDtoCompanion companion = GetStatsRequestDto.Companion;
            RuntimeChecks.checkNotNullParameter(encodedStructure, "output");
            RuntimeChecks.checkNotNullParameter(descriptor, "serialDesc");
            encodedStructure.encodeStringElement(descriptor, 0, self.childUuid);
            encodedStructure.encodeStringElement(descriptor, 1, self.parentUuid);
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
     * Decoding constructor: seen = 3 passes, while 1, 2 or 0 throws.
     */
    public GetStatsRequestDto(int seen, String childUuid, String parentUuid) {
        // seen holds one bit per decoded field; both fields are required
        if ((seen & 3) != 3) {
            FieldChecks.throwMissingFields(seen, 3, GetStatsRequestDtoSerializer.descriptor);
            throw null;
        } else {
            this.childUuid = childUuid;
            this.parentUuid = parentUuid;
        }
    }

    /**
     * Builds a request directly, without the seen check or null checks. hashCode dereferences both
     * fields, so both must be non-null.
     */
    public GetStatsRequestDto(String childUuid, String parentUuid) {
        this.childUuid = childUuid;
        this.parentUuid = parentUuid;
    }

    @Override
    public int hashCode() {
        // 31 times the childUuid hash plus the parentUuid hash, over the same fields equals
        // compares.
        return this.parentUuid.hashCode() + (this.childUuid.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GetStatsRequestDto(childUuid=");
        sb.append(this.childUuid);
        sb.append(", parentUuid=");
        return ToStringUtils.appendClosing(sb, this.parentUuid, ')');
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetStatsRequestDto)) {
            return false;
        }
        GetStatsRequestDto getStatsRequestDto = (GetStatsRequestDto) other;
        if (!RuntimeChecks.areEqual(this.childUuid, getStatsRequestDto.childUuid)) {
            return false;
        }
        return RuntimeChecks.areEqual(this.parentUuid, getStatsRequestDto.parentUuid);
    }
}
