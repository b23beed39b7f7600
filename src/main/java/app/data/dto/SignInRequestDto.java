/*
 * Holds sign-in credentials and a push token, and provides the serializer that maps them to four
 * required string elements. Instances built in the app use the three-argument constructor, which
 * leaves the token empty. Decoded instances go through the mask-checking constructor, which throws
 * unless all four elements were read. serialize writes the four strings in descriptor order, and
 * deserialize reads them back in any order.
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

/**
 * Four required string elements. appId is sent as "parentIdentifier" and firebaseToken as
 * "firebase"; username and password keep their names. Indices follow the order of the addElement(...) calls
 * in the static block.
 */
@Serializable
public final class SignInRequestDto {
    /**
     * Static access point that returns the shared serializer instance.
     */
    public static final SerializerCompanion Companion = new SerializerCompanion();
    public final String appId;
    public final String username;
    public final String password;
    /**
     * Only the mask-checking constructor can set this to anything other than the empty string.
     */
    public final String firebaseToken;

    public final static class SerializerCompanion {
        public final KSerializer<SignInRequestDto> serializer() {
            return SignInRequestDtoSerializer.INSTANCE;
        }
    }

    // Deserialization constructor; seenMask has one bit per decoded field
    public SignInRequestDto(int seenMask, String appId, String username, String password, String firebaseToken) {
        // 0xf keeps four bits, one per element. A body without "firebase" yields mask 7, and 7 !=
        // 15, so the exception names that element.
        if (15 != (seenMask & 0xf)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 15, SignInRequestDtoSerializer.descriptor);
            // Not reached, because the helper always throws; it ends the branch for the compiler.
            throw null;
        }
        this.appId = appId;
        this.username = username;
        this.password = password;
        this.firebaseToken = firebaseToken;
    }

    /**
     * Rejects a null username or password. appId is stored as passed.
     */
    public SignInRequestDto(String appId, String username, String password) {
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(password, "password");
        this.appId = appId;
        this.username = username;
        this.password = password;
        // Starts as an empty string rather than null, so serialize() always has a string to write at index
        // 3.
        this.firebaseToken = "";
    }

    @Override
    public final String toString() {
        // Labels use field names, not the wire names "parentIdentifier" or "firebase".
        StringBuilder sb = new StringBuilder("SignInRequestDto(appId=");
        sb.append(appId);
        sb.append(", username=");
        sb.append(username);
        sb.append(", password=");
        sb.append(password);
        sb.append(", firebaseToken=");
        return sb.append(firebaseToken).append(')').toString();
    }

    @Override
    public final int hashCode() {
        int hashCode = appId.hashCode();
        // Same as ((appId*31 + username)*31 + password)*31 + firebaseToken, with the last term
        // written first. Every field's hashCode is called, so none may be null.
        return firebaseToken.hashCode() + (((((hashCode * 31) + username.hashCode()) * 31) + password.hashCode()) * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignInRequestDto)) {
            return false;
        }
        SignInRequestDto signInRequestDto = (SignInRequestDto) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
        if (!Intrinsics.areEqual(appId, signInRequestDto.appId)) {
            return false;
        }
        if (!Intrinsics.areEqual(username, signInRequestDto.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(password, signInRequestDto.password)) {
            return false;
        }
        if (!Intrinsics.areEqual(firebaseToken, signInRequestDto.firebaseToken)) {
            return false;
        }
        return true;
    }

    public static final class SignInRequestDtoSerializer implements GeneratedSerializer {
        public static final SignInRequestDtoSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            SignInRequestDtoSerializer signInRequestDtoSerializer = new SignInRequestDtoSerializer();
            // The same object goes into INSTANCE and into the descriptor, so both refer to one
            // serializer.
            INSTANCE = signInRequestDtoSerializer;
            // The count of 4 must match the four addElement(...) calls that follow.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.zalbetec.fyiparentapp.data.models.SignInRequestDto", signInRequestDtoSerializer, 4);
            serialDesc.addElement("parentIdentifier", false);
            serialDesc.addElement("username", false);
            serialDesc.addElement("password", false);
            serialDesc.addElement("firebase", false);
            descriptor = serialDesc;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One serializer per element, in index order. Four entries match the four addElement(...)
            // calls.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            input.decodeSequentially();
            // Null here means "not read yet"; the mask, not the null, is what later decides
            // whether an element is missing.
            String firebaseToken = null;
            String password = null;
            String username = null;
            String appId = null;
            boolean hasMoreElements = true;
            int seenMask = 0;
            while (hasMoreElements) {
                // Elements may come in any order; each branch stores one value and sets that
                // element's bit (1, 2, 4 or 8).
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == CompositeDecoder.DECODE_DONE) {
                    hasMoreElements = false;
                } else if (index == 0) {
                    appId = input.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    username = input.decodeStringElement(serialDescriptor, 1);
                    seenMask |= 2;
                } else if (index == 2) {
                    password = input.decodeStringElement(serialDescriptor, 2);
                    seenMask |= 4;
                } else if (index == 3) {
                    firebaseToken = input.decodeStringElement(serialDescriptor, 3);
                    seenMask |= 8;
                } else {
                    // An index other than DECODE_DONE or 0..3 aborts decoding with
                    // UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }
            // Must run after the loop to close the structure opened above.
            input.endStructure(serialDescriptor);
            return new SignInRequestDto(seenMask, appId, username, password, firebaseToken);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            // A value of another type fails this cast with ClassCastException.
            SignInRequestDto signInRequestDto = (SignInRequestDto) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(signInRequestDto, "value");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
            // Indices 0..3 follow the descriptor, so appId is written under "parentIdentifier".
            output.encodeStringElement(serialDescriptor, 0, signInRequestDto.appId);
            output.encodeStringElement(serialDescriptor, 1, signInRequestDto.username);
            output.encodeStringElement(serialDescriptor, 2, signInRequestDto.password);
            // Instances from the three-argument constructor write "" here.
            output.encodeStringElement(serialDescriptor, 3, signInRequestDto.firebaseToken);
            output.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() { return new KSerializer[0]; }
    }
}
