/*
 * Carries three required strings, a child id, a parent id and a parent pin, in a request sent
 * under the wire names identifier, parentIdentifier and pin. Callers build it with the
 * three-argument constructor, which rejects nulls. The nested Serializer writes the three strings
 * in index order. When decoding, it gathers them with a bitmask and hands both to the mask-taking
 * constructor, which throws unless all three arrived.
 */
package app.data.dto;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class GetLatestActivityInfoRequestDto {
    /**
     * Returns the one shared Serializer through serializer().
     */
    public static final Companion Companion = new Companion();

    public final String childUuid;

    public final String parentUuid;

    public final String parentPin;

    public static final class Companion {
        public final KSerializer<GetLatestActivityInfoRequestDto> serializer() {
            return GetLatestActivityInfoRequestDto.Serializer.INSTANCE;
        }
    }

    /**
     * Used by deserialize. The mask must contain 7, binary 111, meaning all three elements were
     * read; seen = 3, for instance, fails because pin is missing. The fields are then assigned
     * without null checks.
     */
    public GetLatestActivityInfoRequestDto(int seen, String childUuid, String parentUuid, String parentPin) {
        // each bit of seen marks an element that was present in the input
        if (7 != (seen & 7)) {
            // Always throws, naming the missing elements from the descriptor, so the throw below
            // is never reached.
            PluginExceptionsKt.throwMissingFieldException(seen, 7, Serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.childUuid = childUuid;
        this.parentUuid = parentUuid;
        this.parentPin = parentPin;
    }

    @Override
    public int hashCode() {
        // Equals ((childUuid hash times 31) plus parentUuid hash) times 31 plus parentPin hash;
        // with hashes 1, 2 and 3 that is (31 + 2) * 31 + 3 = 1026.
        return this.parentPin.hashCode() + (this.parentUuid.hashCode() + this.childUuid.hashCode() * 31) * 31;
    }

    @Override
    public String toString() {
        // Prints all three fields, pin included, in declaration order.
        StringBuilder sb = new StringBuilder();
        sb.append("GetLatestActivityInfoRequestDto(childUuid=");
        sb.append(this.childUuid);
        sb.append(", parentUuid=");
        sb.append(this.parentUuid);
        sb.append(", parentPin=");
        return sb.append(this.parentPin).append(')').toString();
    }

    /**
     * Constructor for callers building a request. A null argument raises an exception naming that
     * parameter before any field is set.
     */
    public GetLatestActivityInfoRequestDto(String childUuid, String parentUuid, String parentPin) {
        Intrinsics.checkNotNullParameter(childUuid, "childUuid");
        Intrinsics.checkNotNullParameter(parentUuid, "parentUuid");
        Intrinsics.checkNotNullParameter(parentPin, "parentPin");
        this.childUuid = childUuid;
        this.parentUuid = parentUuid;
        this.parentPin = parentPin;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetLatestActivityInfoRequestDto)) {
            return false;
        }
        GetLatestActivityInfoRequestDto getLatestActivityInfoRequestDto = (GetLatestActivityInfoRequestDto) other;
        // Two requests are equal only when all three strings match, the same fields hashCode
        // combines.
        if (!Intrinsics.areEqual(this.childUuid, getLatestActivityInfoRequestDto.childUuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parentUuid, getLatestActivityInfoRequestDto.parentUuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parentPin, getLatestActivityInfoRequestDto.parentPin)) {
            return false;
        }
        return true;
    }

    /**
     * Maps fields to wire elements at indices 0 to 2; the descriptor below fixes that order for
     * decoding, encoding and childSerializers.
     */
    public static final class Serializer implements GeneratedSerializer<GetLatestActivityInfoRequestDto> {
        public static final Serializer INSTANCE = new Serializer();

        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Element count 3 matches the addElement calls that follow.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.zalbetec.fyiparentapp.data.models.GetLatestActivityInfoRequestDto", INSTANCE, 3);
            // All three are required (false). Wire names differ from the fields: identifier fills
            // childUuid, parentIdentifier fills parentUuid and pin fills parentPin.
            serialDesc.addElement("identifier", false);
            serialDesc.addElement("parentIdentifier", false);
            serialDesc.addElement("pin", false);
            descriptor = serialDesc;
        }

        @Override
        public GetLatestActivityInfoRequestDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            input.decodeSequentially();
            String childUuid = null;
            String parentUuid = null;
            String parentPin = null;
            // seen gains value 1, 2 or 4 as each element is read, in whatever order the elements
            // arrive.
            int seen = 0;
            boolean decoding = true;
            while (decoding) {
                int index = input.decodeElementIndex(serialDesc);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        decoding = false;
                        break;
                    case 0:
                        childUuid = input.decodeStringElement(serialDesc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        parentUuid = input.decodeStringElement(serialDesc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        parentPin = input.decodeStringElement(serialDesc, 2);
                        seen |= 4;
                        break;
                    default:
                        // An index other than 0 to 2 aborts decoding.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDesc);
            // The constructor throws unless seen includes all of 7.
            return new GetLatestActivityInfoRequestDto(seen, childUuid, parentUuid, parentPin);
        }

        @Override
        public void serialize(Encoder encoder, GetLatestActivityInfoRequestDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            // All three strings are written unconditionally, in index order.
            output.encodeStringElement(serialDesc, 0, value.childUuid);
            output.encodeStringElement(serialDesc, 1, value.parentUuid);
            output.encodeStringElement(serialDesc, 2, value.parentPin);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Index order matches the descriptor.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // Empty because the class has no type parameters.
            return new KSerializer[0];
        }
    }
}
