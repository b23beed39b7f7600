/*
 * Defines a request carrying a child identifier, a message identifier and a verdict, together with
 * the kotlinx.serialization serializer that writes it out and reads it back. Encoding goes through
 * RetrainMessageRequestDtoSerializer.serialize, which writes the three fields by fixed index.
 * Decoding accepts elements in any order, sets one mask bit per element, and hands the mask to the
 * checking constructor, which throws unless all three bits are set. The descriptor is built once
 * in the static block and shared by both directions and by the missing-field error.
 * Companion.serializer() returns that single serializer instance.
 */
package app.data.dto;

import java.lang.annotation.Annotation;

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
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Wire form is three required elements at indices 0..2. childUuid is sent as "identifier",
 * messageId as "fingerprint", and polarity keeps its name. Adding a field means adding an addElement(...)
 * call, raising the element count, and adding a decode case and mask bit. It also means widening
 * the mask and adding a write in serialize().
 */
@Serializable
public final class RetrainMessageRequestDto {
    /**
     * Gives callers a static serializer() entry point, so they do not reach into the nested
     * serializer class directly.
     */
    public static final Companion Companion = new Companion();
    public final String childUuid;
    public final String messageId;
    public final Polarity polarity;

    // Companion object, used for serialization
    public static final class Companion {
        /**
         * Every call returns the same INSTANCE, so the descriptor is built only once, when the
         * serializer class is initialized.
         */
        public final KSerializer<RetrainMessageRequestDto> serializer() {
            return RetrainMessageRequestDtoSerializer.INSTANCE;
        }
    }

    /**
     * The enum serializer pairs values() order with its names array, so OK is written as
     * "positive" and NOT_OK as "abuse"; reordering these constants changes the wire mapping.
     */
    public enum Polarity {
        OK, NOT_OK
    }

    // Deserialization constructor; seenMask has one bit per decoded field
    public RetrainMessageRequestDto(int seenMask, String childUuid, String messageId, Polarity polarity) {
        // The & 7 keeps the three low bits. For example, a body with only "identifier" and
        // "polarity" gives mask 5, and 5 != 7, so the helper reports "fingerprint" as the missing
        // element.
        if (7 != (seenMask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, RetrainMessageRequestDtoSerializer.descriptor);
            // The helper always throws, so this line is never reached; it tells the compiler that
            // the branch ends here.
            throw null;
        }
        this.childUuid = childUuid;
        this.messageId = messageId;
        this.polarity = polarity;
    }

    // Primary constructor
    public RetrainMessageRequestDto(String childUuid, String messageId, Polarity polarity) {
        // Both checks run before any assignment, so a null argument throws with the parameter's
        // name and no partly built object is returned.
        Intrinsics.checkNotNullParameter(childUuid, "childUuid");
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        this.childUuid = childUuid;
        this.messageId = messageId;
        this.polarity = polarity;
    }

    // Serialization Logic
    public static final class RetrainMessageRequestDtoSerializer implements GeneratedSerializer {
        public static final RetrainMessageRequestDtoSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // INSTANCE is assigned first because the descriptor constructor takes the serializer
            // as an argument.
            INSTANCE = new RetrainMessageRequestDtoSerializer();
            // The 3 must equal the number of addElement(...) calls. The order of those calls fixes indices
            // 0, 1 and 2, which deserialize() and serialize() use.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.zalbetec.fyiparentapp.data.models.RetrainMessageRequestDto", INSTANCE, 3);
            // The false flag marks the element as not optional, so a missing key is an error
            // rather than a default.
            serialDesc.addElement("identifier", false);
            serialDesc.addElement("fingerprint", false);
            serialDesc.addElement("polarity", false);
            descriptor = serialDesc;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            // Opens the nested structure; the matching endStructure after the loop must run for
            // the decoder to finish this object.
            CompositeDecoder input = decoder.beginStructure(desc);
            input.decodeSequentially();

            String childUuid = null;
            String messageId = null;
            // Typed as Object because decodeSerializableElement returns a generic value; the cast
            // back to Polarity happens when the object is built.
            Object polarity = null;
            boolean hasMoreElements = true;
            int seenMask = 0;
            int index;
            
            while (hasMoreElements) {
                // Returns the descriptor index of the next element, or DECODE_DONE at the end. A
                // repeated key overwrites the earlier value and sets the same bit again.
                index = input.decodeElementIndex(desc);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        hasMoreElements = false;
                        break;
                    case 0:
                        childUuid = input.decodeStringElement(desc, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        messageId = input.decodeStringElement(desc, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        // The same enum serializer arguments, including the wire names "positive"
                        // and "abuse", also appear in childSerializers() and serialize(). Keep all three in step.
                        polarity = input.decodeSerializableElement(desc, 2, EnumsKt.createMarkedEnumSerializer("com.zalbetec.fyiparentapp.data.models.RetrainMessageRequestDto.Polarity", Polarity.values(), new String[]{"positive", "abuse"}, new Annotation[][]{null, null}), polarity);
                        seenMask |= 4;
                        break;
                    default:
                        // Any index other than DECODE_DONE or 0..2 stops decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(desc);
            // Fields that never arrived are still null here, but the checking constructor throws
            // before storing them.
            return new RetrainMessageRequestDto(seenMask, childUuid, messageId, (Polarity) polarity);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Entries must follow index order: two strings, then the same enum serializer used by
            // deserialize and serialize.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, EnumsKt.createMarkedEnumSerializer("com.zalbetec.fyiparentapp.data.models.RetrainMessageRequestDto.Polarity", Polarity.values(), new String[]{"positive", "abuse"}, new Annotation[][]{null, null})};
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() { return new KSerializer[0]; }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            // A value of any other type fails this cast with ClassCastException before the null
            // checks run.
            RetrainMessageRequestDto dto = (RetrainMessageRequestDto) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(dto, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(desc, "serialDesc");

            // Serialize childUuid as a string
            output.encodeStringElement(desc, 0, dto.childUuid);

            // Serialize messageId as a string
            output.encodeStringElement(desc, 1, dto.messageId);

            // Serialize the Polarity enum using an enum serializer
            output.encodeSerializableElement(desc, 2, EnumsKt.createMarkedEnumSerializer("com.zalbetec.fyiparentapp.data.models.RetrainMessageRequestDto.Polarity", Polarity.values(), new String[]{"positive", "abuse"}, new Annotation[][]{null, null}), dto.polarity);
            // Closes the structure opened by beginStructure; the format needs it to finish the
            // object.
            output.endStructure(desc);
        }
    }

    @Override
    public final String toString() {
        // Uses Java field names, not wire names, and prints polarity as OK or NOT_OK, not as
        // "positive" or "abuse".
        return new StringBuilder("RetrainMessageRequestDto(childUuid=").append(this.childUuid).append(", messageId=").append(this.messageId).append(", polarity=").append(this.polarity).append(')').toString();
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, calling hashCode on each, so
        // all three must be non-null. It covers the same fields that equals compares.
        return ((this.childUuid.hashCode() * 31 + this.messageId.hashCode()) * 31) + this.polarity.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // instanceof is false for null, so equals(null) returns false.
        if (!(other instanceof RetrainMessageRequestDto)) return false;

        RetrainMessageRequestDto otherRequest = (RetrainMessageRequestDto) other;
        if (!Intrinsics.areEqual(this.childUuid, otherRequest.childUuid)) return false;
        if (!Intrinsics.areEqual(this.messageId, otherRequest.messageId)) return false;
        // Enum constants are singletons, so == is enough here.
        return this.polarity == otherRequest.polarity;
    }
}
