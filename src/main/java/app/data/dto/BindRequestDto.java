/*
 * Defines a request body of five strings together with its kotlinx.serialization serializer.
 * serialize writes the fields in index order under the names set in the static descriptor.
 * deserialize reads elements in whatever order they arrive, sets one bit of seenMask for each, and
 * passes the mask to a constructor that throws if any bit is clear. The companion exposes the
 * single serializer instance, and equals and hashCode cover all five fields.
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
public final class BindRequestDto {

    /**
     * Stateless serializer reached through INSTANCE; INSTANCE and descriptor are set in the static
     * block.
     */
    public static final class BindRequestDtoSerializer implements GeneratedSerializer {
        public static final BindRequestDtoSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One string serializer per element, in the descriptor's element order.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            // A null decoder fails here, before any structure is begun.
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            // The return value is discarded, so decoding always goes through the
            // decodeElementIndex loop below, which accepts fields in any order.
            input.decodeSequentially();
            String childUuid = null;
            String parentIdentifier = null;
            String parentPin = null;
            String parentUsername = null;
            String parentPassword = null;

            boolean reading = true;
            // Bit n is set when element n is read; with all five read, the mask is 1+2+4+8+16 =
            // 31.
            int seenMask = 0;
            while (reading) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    // -1 ends the object. Any index outside 0 to 4 throws UnknownFieldException.
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        childUuid = input.decodeStringElement(desc, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        parentIdentifier = input.decodeStringElement(desc, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        parentPin = input.decodeStringElement(desc, 2);
                        seenMask |= 4;
                        break;
                    case 3:
                        parentUsername = input.decodeStringElement(desc, 3);
                        seenMask |= 8;
                        break;
                    case 4:
                        parentPassword = input.decodeStringElement(desc, 4);
                        seenMask |= 16;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            // endStructure is called after the loop, once every element is consumed and before the
            // object is built.
            input.endStructure(desc);
            // A field that never arrived leaves its bit clear and its variable null; the
            // constructor rejects that case.
            return new BindRequestDto(seenMask, childUuid, parentIdentifier, parentPin, parentUsername, parentPassword);
        }

        @Override
        public final void serialize(Encoder encoder, Object o) {
            BindRequestDto value = (BindRequestDto) o;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // Elements are written by index 0 to 4, matching the order of the addElement calls.
            output.encodeStringElement(desc, 0, value.childUuid);
            output.encodeStringElement(desc, 1, value.parentIdentifier);
            output.encodeStringElement(desc, 2, value.parentPin);
            output.encodeStringElement(desc, 3, value.parentUsername);
            output.encodeStringElement(desc, 4, value.parentPassword);
            output.endStructure(desc);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // The type has no type parameters, so the array is empty.
            return new KSerializer[0];
        }

        static {
            // The singleton is created first because the descriptor takes it as its serializer;
            // the element count of 5 must match the number of addElement calls.
            BindRequestDtoSerializer serializer = new BindRequestDtoSerializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.zalbetec.fyiparentapp.data.models.BindRequestDto", serializer, 5);
            // Wire names differ from field names: childUuid goes out as identifier, parentPin as
            // pin, parentUsername as username and parentPassword as password. The false argument
            // marks each element as not optional.
            generatedDescriptor.addElement("identifier", false);
            generatedDescriptor.addElement("parentIdentifier", false);
            generatedDescriptor.addElement("pin", false);
            generatedDescriptor.addElement("username", false);
            generatedDescriptor.addElement("password", false);
            descriptor = generatedDescriptor;
        }
    }

    public static final class BindRequestDtoCompanion {
        /**
         * Returns the shared INSTANCE rather than creating a new serializer.
         */
        public final KSerializer<BindRequestDto> serializer() {
            return BindRequestDtoSerializer.INSTANCE;
        }
    }

    public static final BindRequestDtoCompanion Companion = new BindRequestDtoCompanion();
    public final String childUuid;
    public final String parentIdentifier;
    public final String parentPin;
    public final String parentUsername;
    public final String parentPassword;

    // Used by the generated serializer; all five fields are required.
    public BindRequestDto(int seenMask, String childUuid, String parentIdentifier, String parentPin, String parentUsername, String parentPassword) {
        // Masking with 0x1f keeps bits 0 to 4. For example, a body missing pin gives 31 minus 4 =
        // 27 (binary 11011), so the check fails and the missing-field exception is thrown against
        // the descriptor.
        if (31 != (seenMask & 0x1f)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 31, BindRequestDtoSerializer.descriptor);
            throw null;
        }
        this.childUuid = childUuid;
        this.parentIdentifier = parentIdentifier;
        this.parentPin = parentPin;
        this.parentUsername = parentUsername;
        this.parentPassword = parentPassword;
    }

    public BindRequestDto(final String childUuid, final String parentIdentifier, final String parentPin, final String parentUsername, final String parentPassword) {
        Intrinsics.checkNotNullParameter(childUuid, "childUuid");
        Intrinsics.checkNotNullParameter(parentPin, "parentPin");
        Intrinsics.checkNotNullParameter(parentUsername, "parentUsername");
        Intrinsics.checkNotNullParameter(parentPassword, "parentPassword");
        this.childUuid = childUuid;
        this.parentIdentifier = parentIdentifier;
        this.parentPin = parentPin;
        this.parentUsername = parentUsername;
        this.parentPassword = parentPassword;
    }

    public String toString() {
        return "BindRequestDto(childUuid=" + this.childUuid + ", parentUuid=" + this.parentIdentifier + ", parentPin=" + this.parentPin + ", parentUsername=" + this.parentUsername + ", parentPassword=" + this.parentPassword + ')';
    }

    public int hashCode() {
        // Folds the fields in declaration order as hash = hash * 31 + next, the same fields equals
        // compares, so equal objects get equal hashes.
        int hash = this.childUuid.hashCode() * 31;
        hash = (hash + this.parentIdentifier.hashCode()) * 31;
        hash = (hash + this.parentPin.hashCode()) * 31;
        hash = (hash + this.parentUsername.hashCode()) * 31;
        return this.parentPassword.hashCode() + hash;
    }

    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BindRequestDto)) {
            return false;
        } else {
            BindRequestDto that = (BindRequestDto) other;
            // Compares the fields one at a time and returns false at the first mismatch.
            if (!Intrinsics.areEqual(this.childUuid, that.childUuid)) {
                return false;
            } else if (!Intrinsics.areEqual(this.parentIdentifier, that.parentIdentifier)) {
                return false;
            } else if (!Intrinsics.areEqual(this.parentPin, that.parentPin)) {
                return false;
            } else if (!Intrinsics.areEqual(this.parentUsername, that.parentUsername)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.parentPassword, that.parentPassword);
            }
        }
    }
}
