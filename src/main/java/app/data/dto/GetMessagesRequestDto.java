/*
 * Carries three required strings for a messages request: a child id, a parent id and a parent pin,
 * sent under the wire names identifier, parentIdentifier and pin. Callers use the three-argument
 * constructor, which refuses nulls. The nested Serializer encodes the strings by index and, when
 * decoding, tracks them in a bitmask passed to the mask-taking constructor, which throws unless
 * all three were read.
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
public final class GetMessagesRequestDto {
    /**
     * Returns the one shared Serializer through serializer().
     */
    public static final Companion Companion = new Companion();

    public final String childUuid;

    public final String parentUuid;

    public final String parentPin;

    public static final class Companion {
        public final KSerializer<GetMessagesRequestDto> serializer() {
            return GetMessagesRequestDto.Serializer.INSTANCE;
        }
    }

    /**
     * Used by deserialize. The mask must contain 7, binary 111; seen = 6, for example, fails
     * because identifier never arrived. The fields are then assigned without null checks.
     */
    public GetMessagesRequestDto(int seen, String childUuid, String parentUuid, String parentPin) {
        // each bit of seen marks an element that was present in the input
        if (7 != (seen & 7)) {
            // Always throws, naming the missing elements, so the throw below is never reached.
            PluginExceptionsKt.throwMissingFieldException(seen, 7, Serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.childUuid = childUuid;
        this.parentUuid = parentUuid;
        this.parentPin = parentPin;
    }

    @Override
    public int hashCode() {
        // Computes ((childUuid hash * 31) + parentUuid hash) * 31 + parentPin hash; hashes 4, 5
        // and 6 give (124 + 5) * 31 + 6 = 4005.
        return this.parentPin.hashCode() + (this.parentUuid.hashCode() + this.childUuid.hashCode() * 31) * 31;
    }

    @Override
    public String toString() {
        // Prints all three fields, pin included, in declaration order.
        StringBuilder sb = new StringBuilder();
        sb.append("GetMessagesRequestDto(childUuid=");
        sb.append(this.childUuid);
        sb.append(", parentUuid=");
        sb.append(this.parentUuid);
        sb.append(", parentPin=");
        return sb.append(this.parentPin).append(')').toString();
    }

    /**
     * Constructor for callers building a request; a null argument raises an exception naming that
     * parameter before any field is assigned.
     */
    public GetMessagesRequestDto(String childUuid, String parentUuid, String parentPin) {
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
        if (!(other instanceof GetMessagesRequestDto)) {
            return false;
        }
        GetMessagesRequestDto getMessagesRequestDto = (GetMessagesRequestDto) other;
        // Two requests are equal only when all three strings match, the same fields hashCode
        // combines.
        if (!Intrinsics.areEqual(this.childUuid, getMessagesRequestDto.childUuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parentUuid, getMessagesRequestDto.parentUuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parentPin, getMessagesRequestDto.parentPin)) {
            return false;
        }
        return true;
    }

    /**
     * Maps fields to wire elements at indices 0 to 2; the descriptor below fixes that order for
     * every method here.
     */
    public static final class Serializer implements GeneratedSerializer<GetMessagesRequestDto> {
        public static final Serializer INSTANCE = new Serializer();

        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Element count 3 matches the addElement calls that follow.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.zalbetec.fyiparentapp.data.models.GetMessagesRequestDto", INSTANCE, 3);
            // All three are required (false); identifier fills childUuid, parentIdentifier fills
            // parentUuid and pin fills parentPin.
            serialDesc.addElement("identifier", false);
            serialDesc.addElement("parentIdentifier", false);
            serialDesc.addElement("pin", false);
            descriptor = serialDesc;
        }

        @Override
        public GetMessagesRequestDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            input.decodeSequentially();
            String childUuid = null;
            String parentUuid = null;
            String parentPin = null;
            // seen gains value 1, 2 or 4 per element read, independent of arrival order.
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
            return new GetMessagesRequestDto(seen, childUuid, parentUuid, parentPin);
        }

        @Override
        public void serialize(Encoder encoder, GetMessagesRequestDto value) {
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
