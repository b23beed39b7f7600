/*
 * Models an unbind request as two required strings, a child identifier and a PIN, sent as
 * "identifier" and "pin", with a serializer for both directions. Code builds instances with the
 * null-checking two-argument constructor. Decoding sets one mask bit per element and passes the
 * mask to the checking constructor, which throws unless both bits are set. serialize writes the
 * two strings at indices 0 and 1 between beginStructure and endStructure.
 */
package app.data.dto;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class UnbindRequestDto {
    /**
     * Static access point that returns the shared serializer instance.
     */
    public static final SerializerCompanion Companion = new SerializerCompanion();
    public final String childUuid;
    public final String parentPin;

    public final static class SerializerCompanion {
        public final KSerializer<UnbindRequestDto> serializer() {
            return UnbindRequestDtoSerializer.INSTANCE;
        }
    }

    // Deserialization constructor; seenMask has one bit per decoded field
    public UnbindRequestDto(int seenMask, String childUuid, String parentPin) {
        // The & 3 keeps two bits. A body with only "identifier" gives mask 1, and 1 != 3, so the
        // exception names "pin".
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, UnbindRequestDtoSerializer.descriptor);
            // Not reached, because the helper always throws; it ends the branch for the compiler.
            throw null;
        }
        this.childUuid = childUuid;
        this.parentPin = parentPin;
    }

    /**
     * Both arguments are checked before assignment, so a null throws and no object is built.
     */
    public UnbindRequestDto(String childUuid, String parentPin) {
        Intrinsics.checkNotNullParameter(childUuid, "childUuid");
        Intrinsics.checkNotNullParameter(parentPin, "parentPin");
        this.childUuid = childUuid;
        this.parentPin = parentPin;
    }

    @Override
    public final String toString() {
        // Field names appear here, not the wire names "identifier" and "pin".
        StringBuilder sb = new StringBuilder("UnbindRequestDto(childUuid=");
        sb.append(childUuid);
        sb.append(", parentPin=");
        return sb.append(parentPin).append(')').toString();
    }

    @Override
    public final int hashCode() {
        // Equals childUuid.hashCode()*31 + parentPin.hashCode(). For two strings that each hash to
        // 1, that is 32.
        return parentPin.hashCode() + (childUuid.hashCode() * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnbindRequestDto)) {
            return false;
        }
        UnbindRequestDto unbindRequestDto = (UnbindRequestDto) obj;
        if (!Intrinsics.areEqual(childUuid, unbindRequestDto.childUuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(parentPin, unbindRequestDto.parentPin)) {
            return false;
        }
        return true;
    }

    public static final class UnbindRequestDtoSerializer implements GeneratedSerializer {
        public static final UnbindRequestDtoSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            UnbindRequestDtoSerializer unbindRequestDtoSerializer = new UnbindRequestDtoSerializer();
            INSTANCE = unbindRequestDtoSerializer;
            // The 2 must match the two addElement(...) calls, whose order fixes index 0 for
            // childUuid and index 1 for parentPin.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.zalbetec.fyiparentapp.data.models.UnbindRequestDto", unbindRequestDtoSerializer, 2);
            serialDesc.addElement("identifier", false);
            serialDesc.addElement("pin", false);
            descriptor = serialDesc;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One entry per element, in the same order as the addElement(...) calls.
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            input.decodeSequentially();
            String childUuid = null;
            String parentPin = null;
            boolean hasMoreElements = true;
            int seenMask = 0;
            while (hasMoreElements) {
                // Elements may arrive in either order; a repeated key overwrites the earlier value
                // and sets the same bit.
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == CompositeDecoder.DECODE_DONE) {
                    hasMoreElements = false;
                } else if (index == 0) {
                    childUuid = input.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    parentPin = input.decodeStringElement(serialDescriptor, 1);
                    seenMask |= 2;
                } else {
                    // Any index other than DECODE_DONE, 0 or 1 aborts decoding with
                    // UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // A missing element leaves its local null, but the checking constructor throws before
            // storing it.
            return new UnbindRequestDto(seenMask, childUuid, parentPin);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            // A value of another type fails this cast with ClassCastException.
            UnbindRequestDto unbindRequestDto = (UnbindRequestDto) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(unbindRequestDto, "value");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
            // Index order must match the descriptor, or values land under the wrong wire names.
            output.encodeStringElement(serialDescriptor, 0, unbindRequestDto.childUuid);
            output.encodeStringElement(serialDescriptor, 1, unbindRequestDto.parentPin);
            output.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() { return new KSerializer[0]; }
    }
}
