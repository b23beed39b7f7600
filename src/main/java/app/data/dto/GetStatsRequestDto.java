/*
 * Models a request that carries two identifier strings and maps it to and from
 * kotlinx.serialization under the keys "identifier" and "parentIdentifier". Callers build it
 * directly with the two-argument constructor. The deserializer instead collects a bitmask and uses
 * the three-argument constructor, which rejects input missing either key. Encoding always writes
 * both strings in descriptor order. Equality and hashing cover both fields.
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
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;

@Serializable
public final class GetStatsRequestDto {
    public static final GetStatsRequestDtoCompanion Companion = new GetStatsRequestDtoCompanion();
    /**
     * Travels under the wire key "identifier", which is descriptor index 0.
     */
    public final String childUuid;
    /**
     * Travels under the wire key "parentIdentifier", which is descriptor index 1.
     */
    public final String parentUuid;

    public static final class GetStatsRequestDtoCompanion {
        public final KSerializer<GetStatsRequestDto> serializer() {
            // Always returns the one shared serializer instance; the Companion holds no other
            // state.
            return GetStatsRequestDtoSerializer.instance;
        }
    }

    public static final class GetStatsRequestDtoSerializer implements GeneratedSerializer {
        public static final GetStatsRequestDtoSerializer instance = new GetStatsRequestDtoSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Both elements are marked required. Their order sets indices 0 and 1, which serialize
            // and deserialize use when reading and writing the two fields.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.zalbetec.fyiparentapp.data.models.GetStatsRequestDto", GetStatsRequestDtoSerializer.instance, 2);
            serialDesc.addElement("identifier", false);
            serialDesc.addElement("parentIdentifier", false);
            descriptor = serialDesc;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor descriptor = GetStatsRequestDtoSerializer.descriptor;
            CompositeDecoder decodedStructure = decoder.beginStructure(descriptor);
            decodedStructure.decodeSequentially();
            String childUuid = null;
            String parentUuid = null;
            int bitMask = 0;
            boolean shouldDecode = true;
            while (shouldDecode) {
                int index = decodedStructure.decodeElementIndex(descriptor);
                if (index != CompositeDecoder.DECODE_DONE) {
                    if (index == 0) {
                        childUuid = decodedStructure.decodeStringElement(descriptor, 0);
                        // Bit 1 records the child id and bit 2 the parent id. For example, reading
                        // only "identifier" leaves bitMask at 1, and the constructor then throws.
                        bitMask |= 1;
                    } else if (index == 1) {
                        parentUuid = decodedStructure.decodeStringElement(descriptor, 1);
                        bitMask |= 2;
                    } else {
                        // Any index the decoder returns other than 0 or 1 aborts decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                } else {
                    shouldDecode = false;
                }
            }
            decodedStructure.endStructure(descriptor);
            // The bitmask goes with the values so that the constructor can report exactly which
            // required key was absent.
            return new GetStatsRequestDto(bitMask, childUuid, parentUuid);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            GetStatsRequestDto self = (GetStatsRequestDto) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(self, "value");
            PluginGeneratedSerialDescriptor descriptor = GetStatsRequestDtoSerializer.descriptor;
            CompositeEncoder encodedStructure = encoder.beginStructure(descriptor);
            Intrinsics.checkNotNullParameter(encodedStructure, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            // Both strings are written unconditionally and in index order, with no optional-field
            // skipping, since neither element is optional.
            encodedStructure.encodeStringElement(descriptor, 0, self.childUuid);
            encodedStructure.encodeStringElement(descriptor, 1, self.parentUuid);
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
     * Used by deserialize. It assigns the fields only when both bits 1 and 2 are set, that is when
     * seen & 3 equals 3.
     */
    public GetStatsRequestDto(int seen, String childUuid, String parentUuid) {
        // seen holds one bit per decoded field; both fields are required
        if ((seen & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, GetStatsRequestDtoSerializer.descriptor);
            throw null;
        } else {
            this.childUuid = childUuid;
            this.parentUuid = parentUuid;
        }
    }

    /**
     * The plain constructor for callers. It performs no null checks, and hashCode dereferences
     * both fields, so callers must pass non-null strings.
     */
    public GetStatsRequestDto(String childUuid, String parentUuid) {
        this.childUuid = childUuid;
        this.parentUuid = parentUuid;
    }

    @Override
    public int hashCode() {
        // This equals childUuid hash * 31 + parentUuid hash, so swapping the two ids changes the
        // result.
        return this.parentUuid.hashCode() + (this.childUuid.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GetStatsRequestDto(childUuid=");
        sb.append(this.childUuid);
        sb.append(", parentUuid=");
        return sb.append(this.parentUuid).append(')').toString();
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
        // Uses areEqual so that the comparison itself tolerates nulls, even though hashCode does
        // not.
        if (!Intrinsics.areEqual(this.childUuid, getStatsRequestDto.childUuid)) {
            return false;
        }
        return Intrinsics.areEqual(this.parentUuid, getStatsRequestDto.parentUuid);
    }
}
