/*
 * Holds a reply made of a status, read and written with ResponseResult's own serializer, and a
 * timestamp string carried under the wire name mtime. Both elements are required: the nested
 * Serializer tracks which ones it decoded in a two-bit mask, and the mask-taking constructor
 * throws unless both bits are set. Encoding writes the two elements in index order, and equality
 * and hashing combine both fields.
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
public final class GetLatestActivityInfoResponseDto {
    /**
     * Returns the one shared Serializer through serializer().
     */
    public static final Companion Companion = new Companion();

    public final ResponseResult status;

    public final String timestamp;

    public static final class Companion {
        public final KSerializer<GetLatestActivityInfoResponseDto> serializer() {
            return GetLatestActivityInfoResponseDto.Serializer.INSTANCE;
        }
    }

    /**
     * Mask 3, binary 11, means both status and mtime were read; seen = 1, for example, fails
     * because the timestamp is absent.
     */
    public GetLatestActivityInfoResponseDto(int seen, ResponseResult status, String timestamp) {
        // each bit of seen marks an element that was present in the input
        if (3 != (seen & 3)) {
            // Always throws with the missing element names from the descriptor; the throw below is
            // never reached.
            PluginExceptionsKt.throwMissingFieldException(seen, 3, Serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.status = status;
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GetLatestActivityInfoResponseDto(status=");
        sb.append(this.status);
        sb.append(", timestamp=");
        return sb.append(this.timestamp).append(')').toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetLatestActivityInfoResponseDto)) {
            return false;
        }
        GetLatestActivityInfoResponseDto getLatestActivityInfoResponseDto = (GetLatestActivityInfoResponseDto) other;
        // status is compared with != by reference, so two replies are equal only if they hold the
        // same ResponseResult object; timestamp uses string equality.
        if (this.status != getLatestActivityInfoResponseDto.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timestamp, getLatestActivityInfoResponseDto.timestamp)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Timestamp hash plus 31 times status hash; with hashes 7 and 2 this is 7 + 62 = 69.
        return this.timestamp.hashCode() + (this.status.hashCode() * 31);
    }

    public static final class Serializer implements GeneratedSerializer<GetLatestActivityInfoResponseDto> {
        public static final Serializer INSTANCE = new Serializer();

        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Two elements, given indices 0 and 1 by the order of the addElement calls.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.zalbetec.fyiparentapp.data.models.GetLatestActivityInfoResponseDto", INSTANCE, 2);
            serialDesc.addElement("status", false);
            // The wire name mtime fills the timestamp field; both elements are required.
            serialDesc.addElement("mtime", false);
            descriptor = serialDesc;
        }

        @Override
        public GetLatestActivityInfoResponseDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            input.decodeSequentially();
            ResponseResult status = null;
            String timestamp = null;
            // seen gains value 1 for status and 2 for the timestamp, in either arrival order.
            int seen = 0;
            boolean decoding = true;
            while (decoding) {
                int index = input.decodeElementIndex(serialDesc);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        decoding = false;
                        break;
                    case 0:
                        // Delegates to ResponseResult's serializer, passing the current local as
                        // the previous value.
                        status = input.decodeSerializableElement(serialDesc, 0, ResponseResult.Companion.serializer(), status);
                        seen |= 1;
                        break;
                    case 1:
                        timestamp = input.decodeStringElement(serialDesc, 1);
                        seen |= 2;
                        break;
                    default:
                        // An index other than 0 or 1 aborts decoding.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDesc);
            // The constructor throws unless seen reached 3.
            return new GetLatestActivityInfoResponseDto(seen, status, timestamp);
        }

        @Override
        public void serialize(Encoder encoder, GetLatestActivityInfoResponseDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            // Uses the same ResponseResult serializer as deserialize so both directions agree on
            // the status format.
            output.encodeSerializableElement(serialDesc, 0, ResponseResult.Companion.serializer(), value.status);
            output.encodeStringElement(serialDesc, 1, value.timestamp);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Element serializers in index order, matching the descriptor.
            return new KSerializer[]{ResponseResult.Companion.serializer(), StringSerializer.INSTANCE};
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
