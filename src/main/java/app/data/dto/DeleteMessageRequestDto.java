/*
 * Defines a request body of two strings and its kotlinx.serialization serializer. serialize writes
 * childUuid and then messageId. deserialize collects the elements in any order into a two-bit
 * mask, and the mask constructor throws when either element is missing. The companion returns the
 * one serializer instance, and equals and hashCode compare both fields.
 */
package app.data.dto;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class DeleteMessageRequestDto {

    /**
     * Stateless serializer reached through INSTANCE; the static block sets INSTANCE before
     * building the descriptor that refers to it.
     */
    public static final class DeleteMessageRequestDtoSerializer implements GeneratedSerializer {
        public static final DeleteMessageRequestDtoSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One string serializer for each of the two elements, in descriptor order.
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // No type parameters, so no serializers are returned for them.
            return new KSerializer[0];
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            // A null decoder fails before any structure is begun.
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            // The result is ignored, so elements are always read through the index loop and may
            // arrive in either order.
            input.decodeSequentially();
            String childUuid = null;
            String messageId = null;

            boolean reading = true;
            // Bit 0 marks childUuid and bit 1 marks messageId; both present gives 3.
            int seenMask = 0;
            while (reading) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    // -1 ends the object. Any index other than 0 or 1 throws UnknownFieldException.
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        childUuid = input.decodeStringElement(desc, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        messageId = input.decodeStringElement(desc, 1);
                        seenMask |= 2;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            // The structure is closed only after DECODE_DONE, once every element is consumed.
            input.endStructure(desc);
            // A missing element leaves both its bit clear and its variable null, and the
            // constructor rejects the object.
            return new DeleteMessageRequestDto(seenMask, childUuid, messageId);
        }

        @Override
        public final void serialize(Encoder encoder, Object o) {
            DeleteMessageRequestDto value = (DeleteMessageRequestDto) o;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // Written by index in the same order the descriptor declares its elements.
            output.encodeStringElement(desc, 0, value.childUuid);
            output.encodeStringElement(desc, 1, value.messageId);
            output.endStructure(desc);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // The element count of 2 passed here must match the number of addElement calls below.
            DeleteMessageRequestDtoSerializer serializer = new DeleteMessageRequestDtoSerializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.zalbetec.fyiparentapp.data.models.DeleteMessageRequestDto", serializer, 2);
            // childUuid is sent as identifier and messageId as fingerprint; both are marked not
            // optional.
            generatedDescriptor.addElement("identifier", false);
            generatedDescriptor.addElement("fingerprint", false);
            descriptor = generatedDescriptor;
        }
    }

    public static final class DeleteMessageRequestDtoCompanion {
        /**
         * Returns the shared INSTANCE rather than a new serializer.
         */
        public final KSerializer<DeleteMessageRequestDto> serializer() {
            return DeleteMessageRequestDtoSerializer.INSTANCE;
        }
    }

    public static final DeleteMessageRequestDtoCompanion Companion = new DeleteMessageRequestDtoCompanion();
    public final String childUuid;
    public final String messageId;

    // Used by the generated serializer; both fields are required.
    public DeleteMessageRequestDto(int seenMask, String childUuid, String messageId) {
        // If only identifier arrives, the mask is 1 and 1 & 3 = 1, not 3, so the exception reports
        // fingerprint as missing.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, DeleteMessageRequestDtoSerializer.descriptor);
            throw null;
        }
        this.childUuid = childUuid;
        this.messageId = messageId;
    }

    public DeleteMessageRequestDto(final String childUuid, final String messageId) {
        // Both arguments are checked for null here, which lets hashCode call their hashCode
        // without a null guard.
        Intrinsics.checkNotNullParameter(childUuid, "childUuid");
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        this.childUuid = childUuid;
        this.messageId = messageId;
    }

    public String toString() {
        return "DeleteMessageRequestDto(childUuid=" + this.childUuid + ", messageId=" + this.messageId + ')';
    }

    public int hashCode() {
        // For a childUuid of "a" and a messageId of "b", the result is 97 * 31 + 98 = 3105.
        return this.childUuid.hashCode() * 31 + this.messageId.hashCode();
    }

    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DeleteMessageRequestDto)) {
            return false;
        } else {
            DeleteMessageRequestDto that = (DeleteMessageRequestDto) other;
            // childUuid is compared first; messageId is checked only when childUuid matches.
            if (!Intrinsics.areEqual(this.childUuid, that.childUuid)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.messageId, that.messageId);
            }
        }
    }
}
