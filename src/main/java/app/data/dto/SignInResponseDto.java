/*
 * Models the sign-in reply as a result, a user id, a password hash and three flags, and provides
 * the serializer for its six required elements. The only constructor takes a seen mask, so in this
 * code instances come from deserialize. deserialize fills typed locals and mask bits in any
 * element order, and the constructor rejects the object unless all six bits are set. serialize
 * writes the six elements by fixed index, using ResponseResult's own serializer for index 0 and
 * primitive encoders for the rest.
 */
package app.data.dto;

import kotlinx.serialization.internal.LongSerializer;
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class SignInResponseDto {
    /**
     * Static access point that returns the shared serializer instance.
     */
    public static final SerializerCompanion Companion = new SerializerCompanion();
    /**
     * Declaration order differs from wire order; the constructor, toString, hashCode, equals and
     * serialize all follow wire order: result, userId, passwordHash, twoFactorEnabled,
     * familyFeatureAvailable, accountActive.
     */
    public final boolean accountActive;
    public final boolean familyFeatureAvailable;
    public final String passwordHash;
    public final ResponseResult result;
    /**
     * Read from the "userid" element with decodeLongElement.
     */
    public final long userId;
    public final boolean twoFactorEnabled;

    public final static class SerializerCompanion {
        public final KSerializer<SignInResponseDto> serializer() {
            return SignInResponseDtoSerializer.INSTANCE;
        }
    }

    // Deserialization constructor; seenMask has one bit per decoded field
    public SignInResponseDto(int seenMask, ResponseResult result, long userId, String passwordHash, boolean twoFactorEnabled, boolean familyFeatureAvailable, boolean accountActive) {
        // 0x3f keeps six bits. A reply without "active" gives mask 31, and 31 != 63, so the
        // exception reports that element.
        if (63 != (seenMask & 0x3f)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 63, SignInResponseDtoSerializer.descriptor);
            // Not reached, because the helper always throws; it ends the branch for the compiler.
            throw null;
        }
        this.result = result;
        this.userId = userId;
        this.passwordHash = passwordHash;
        this.twoFactorEnabled = twoFactorEnabled;
        this.familyFeatureAvailable = familyFeatureAvailable;
        this.accountActive = accountActive;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SignInResponseDto(result=");
        sb.append(result);
        sb.append(", userId=");
        sb.append(userId);
        sb.append(", passwordHash=");
        sb.append(passwordHash);
        // This label is "2faEnabled", which matches neither the field name nor the wire name
        // "twoFactorEnabled".
        sb.append(", 2faEnabled=");
        sb.append(twoFactorEnabled);
        sb.append(", familyFeatureAvailable=");
        sb.append(familyFeatureAvailable);
        sb.append(", accountActive=");
        sb.append(accountActive);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        int hashCode = result.hashCode();
        // userId is folded to an int by XOR of its high and low halves. For userId 1 that gives 1,
        // while for 2^32 it also gives 1. Each boolean adds 1 or 0 before the next multiply by 31.
        return (((((((((hashCode * 31) + ((int) (userId ^ (userId >>> 32)))) * 31) + passwordHash.hashCode()) * 31) + (twoFactorEnabled ? 1 : 0)) * 31) + (familyFeatureAvailable ? 1 : 0)) * 31) + (accountActive ? 1 : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignInResponseDto)) {
            return false;
        }
        SignInResponseDto signInResponseDto = (SignInResponseDto) obj;
        // result is compared with !=, which is reference identity, not equals.
        if (result != signInResponseDto.result) {
            return false;
        }
        if (userId != signInResponseDto.userId) {
            return false;
        }
        // Uses Intrinsics.areEqual, so two null hashes count as equal.
        if (!Intrinsics.areEqual(passwordHash, signInResponseDto.passwordHash)) {
            return false;
        }
        if (twoFactorEnabled != signInResponseDto.twoFactorEnabled) {
            return false;
        }
        if (familyFeatureAvailable != signInResponseDto.familyFeatureAvailable) {
            return false;
        }
        if (accountActive != signInResponseDto.accountActive) {
            return false;
        }
        return true;
    }

    public static final class SignInResponseDtoSerializer implements GeneratedSerializer {
        public static final SignInResponseDtoSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            SignInResponseDtoSerializer signInResponseDtoSerializer = new SignInResponseDtoSerializer();
            INSTANCE = signInResponseDtoSerializer;
            // The 6 must match the six addElement(...) calls. Their order fixes indices 0..5 for
            // deserialize and serialize.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.zalbetec.fyiparentapp.data.models.SignInResponseDto", signInResponseDtoSerializer, 6);
            // Element names are lowercase for "userid" and "passwordhash", and "family" and
            // "active" are shortened forms of the field names.
            serialDesc.addElement("result", false);
            serialDesc.addElement("userid", false);
            serialDesc.addElement("passwordhash", false);
            serialDesc.addElement("twoFactorEnabled", false);
            serialDesc.addElement("family", false);
            serialDesc.addElement("active", false);
            descriptor = serialDesc;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Index 0 delegates to ResponseResult's serializer. One BooleanSerializer instance
            // serves indices 3, 4 and 5.
            KSerializer<?> resultSerializer = ResponseResult.Companion.serializer();
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            return new KSerializer[]{resultSerializer, LongSerializer.INSTANCE, StringSerializer.INSTANCE, booleanSerializer, booleanSerializer, booleanSerializer};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            input.decodeSequentially();
            // userId starts at 0 and the flags at false, values a real reply can also carry. Only
            // the mask can tell a missing element from a genuine zero or false.
            Object result = null;
            String passwordHash = null;
            boolean hasMoreElements = true;
            int seenMask = 0;
            long userId = 0;
            boolean twoFactorEnabled = false;
            boolean familyFeatureAvailable = false;
            boolean accountActive = false;
            while (hasMoreElements) {
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        hasMoreElements = false;
                        break;
                    case 0:
                        // The previous result is passed as the old value, so a repeated key
                        // decodes again over it.
                        result = input.decodeSerializableElement(serialDescriptor, 0, ResponseResult.Companion.serializer(), result);
                        seenMask |= 1;
                        break;
                    case 1:
                        userId = input.decodeLongElement(serialDescriptor, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        passwordHash = input.decodeStringElement(serialDescriptor, 2);
                        seenMask |= 4;
                        break;
                    case 3:
                        twoFactorEnabled = input.decodeBooleanElement(serialDescriptor, 3);
                        seenMask |= 8;
                        break;
                    case 4:
                        familyFeatureAvailable = input.decodeBooleanElement(serialDescriptor, 4);
                        seenMask |= 16;
                        break;
                    case 5:
                        accountActive = input.decodeBooleanElement(serialDescriptor, 5);
                        seenMask |= 32;
                        break;
                    default:
                        // Indices beyond 5 stop decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            // Closes the structure before the object is built, so a decoder error surfaces before
            // construction.
            input.endStructure(serialDescriptor);
            // The cast turns the generic decoded value back into ResponseResult; a null here means
            // index 0 was never read, which the mask check rejects.
            return new SignInResponseDto(seenMask, (ResponseResult) result, userId, passwordHash, twoFactorEnabled, familyFeatureAvailable, accountActive);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            SignInResponseDto signInResponseDto = (SignInResponseDto) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(signInResponseDto, "value");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
            // Encoded with the same ResponseResult serializer that childSerializers and
            // deserialize use, so output can be read back.
            output.encodeSerializableElement(serialDescriptor, 0, ResponseResult.Companion.serializer(), signInResponseDto.result);
            output.encodeLongElement(serialDescriptor, 1, signInResponseDto.userId);
            output.encodeStringElement(serialDescriptor, 2, signInResponseDto.passwordHash);
            output.encodeBooleanElement(serialDescriptor, 3, signInResponseDto.twoFactorEnabled);
            output.encodeBooleanElement(serialDescriptor, 4, signInResponseDto.familyFeatureAvailable);
            output.encodeBooleanElement(serialDescriptor, 5, signInResponseDto.accountActive);
            output.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() { return new KSerializer[0]; }
    }
}
