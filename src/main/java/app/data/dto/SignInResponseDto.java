package app.data.dto;

import x8.a1_2;
import x8.b2_2;
import x8.i0_2;
import x8.p1_2;

/**
 * Six required elements in wire order: result, "userid", "passwordhash", twoFactorEnabled,
 * "family", "active". The field declarations are in a different order. The constructor and indices
 * follow wire order, so match fields by index, not by declaration position.
 */
@t8.i_2
public final class SignInResponseDto {
    public static final SerializerCompanion Companion = new SerializerCompanion();
    public final boolean accountActive;
    public final boolean familyFeatureAvailable;
    public final String passwordHash;
    public final ResponseResult result;
    public final long userId;
    public final boolean twoFactorEnabled;

    public final static class SerializerCompanion {
        public final t8.b_2<SignInResponseDto> serializer() {
            return SignInResponseDtoSerializer.INSTANCE;
        }
    }

    // Deserialization constructor; seenMask has one bit per decoded field
    public SignInResponseDto(int seenMask, ResponseResult result, long userId, String passwordHash, boolean twoFactorEnabled, boolean familyFeatureAvailable, boolean accountActive) {
        // 63 is the low six bits (1 through 32), one per element. For example, a reply without
        // "active" gives 31 and never becomes an object.
        if (63 != (seenMask & 0x3f)) {
            d1.m_2.r(seenMask, 63, SignInResponseDtoSerializer.descriptor);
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
        StringBuilder sb = androidx.activity.e_2.b("SignInResponseDto(result=");
        sb.append(result);
        sb.append(", userId=");
        sb.append(userId);
        sb.append(", passwordHash=");
        sb.append(passwordHash);
        // The label here is "2faEnabled", not the field name, so the text output differs from the
        // source name.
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
        // userId is folded as its high 32 bits XOR its low 32 bits. For example, userId
        // 0x1_0000_0002 gives 1 ^ 2 = 3. Each boolean adds 1 or 0 before the next multiply by 31.
        return ((((androidx.activity.e_2.a(passwordHash, (((hashCode * 31) + ((int) (userId ^ (userId >>> 32)))) * 31), 31) + (twoFactorEnabled ? 1 : 0)) * 31) + (familyFeatureAvailable ? 1 : 0)) * 31) + (accountActive ? 1 : 0);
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
        if (result != signInResponseDto.result) {
            return false;
        }
        if (userId != signInResponseDto.userId) {
            return false;
        }
        if (!c8.i_2.a(passwordHash, signInResponseDto.passwordHash)) {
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

    public static final class SignInResponseDtoSerializer implements i0_2 {
        public static final SignInResponseDtoSerializer INSTANCE;
        public static final p1_2 descriptor;

        static {
            SignInResponseDtoSerializer signInResponseDtoSerializer = new SignInResponseDtoSerializer();
            INSTANCE = signInResponseDtoSerializer;
            p1_2 serialDesc = new p1_2("com.zalbetec.fyiparentapp.data.models.SignInResponseDto", signInResponseDtoSerializer, 6);
            serialDesc.l("result", false);
            serialDesc.l("userid", false);
            serialDesc.l("passwordhash", false);
            serialDesc.l("twoFactorEnabled", false);
            serialDesc.l("family", false);
            serialDesc.l("active", false);
            descriptor = serialDesc;
        }

        @Override
        public final v8.e_2 a() {
            return descriptor;
        }

        @Override
        public final t8.b_2<?>[] b() {
            t8.b_2<?> resultSerializer = ResponseResult.Companion.serializer();
            x8.h_2 booleanSerializer = x8.h_2.a;
            // Entries are in index order. The single instance at positions 3-5 serves all three
            // boolean fields.
            return new t8.b_2[]{resultSerializer, a1_2.a, b2_2.a, booleanSerializer, booleanSerializer, booleanSerializer};
        }

        @Override
        public final Object c(w8.c decoder) {
            c8.i_2.f(decoder, "decoder");
            p1_2 serialDescriptor = descriptor;
            w8.a_2 beginStructure = decoder.b_5(serialDescriptor);
            beginStructure.B();
            Object result = null;
            String passwordHash = null;
            boolean hasMoreElements = true;
            int seenMask = 0;
            // These defaults never reach an object. A field left unset also leaves its bit clear,
            // and the constructor's mask check rejects it.
            long userId = 0;
            boolean twoFactorEnabled = false;
            boolean familyFeatureAvailable = false;
            boolean accountActive = false;
            while (hasMoreElements) {
                int s0 = beginStructure.s0(serialDescriptor);
                switch (s0) {
                    case -1:
                        hasMoreElements = false;
                        break;
                    case 0:
                        // result is held as Object and cast only at the constructor call. A
                        // missing result passes that cast as null and is caught by the mask check.
                        result = beginStructure.O(serialDescriptor, 0, ResponseResult.Companion.serializer(), result);
                        seenMask |= 1;
                        break;
                    case 1:
                        userId = beginStructure.F(serialDescriptor, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        passwordHash = beginStructure.S(serialDescriptor, 2);
                        seenMask |= 4;
                        break;
                    case 3:
                        twoFactorEnabled = beginStructure.a0(serialDescriptor, 3);
                        seenMask |= 8;
                        break;
                    case 4:
                        familyFeatureAvailable = beginStructure.a0(serialDescriptor, 4);
                        seenMask |= 16;
                        break;
                    case 5:
                        accountActive = beginStructure.a0(serialDescriptor, 5);
                        seenMask |= 32;
                        break;
                    default:
                        // Indices outside 0..5 throw rather than being skipped.
                        throw new t8.p_2(s0);
                }
            }
            beginStructure.c(serialDescriptor);
            return new SignInResponseDto(seenMask, (ResponseResult) result, userId, passwordHash, twoFactorEnabled, familyFeatureAvailable, accountActive);
        }

        @Override
        public final void e(w8.d_2 encoder, Object value) {
            SignInResponseDto signInResponseDto = (SignInResponseDto) value;
            c8.i_2.f(encoder, "encoder");
            c8.i_2.f(signInResponseDto, "value");
            p1_2 serialDescriptor = descriptor;
            w8.b_2 beginStructure = encoder.b(serialDescriptor);
            SignInResponseDto.SerializerCompanion companion = SignInResponseDto.Companion;
            c8.i_2.f(beginStructure, "output");
            c8.i_2.f(serialDescriptor, "serialDesc");
            // Write order must stay 0..5 to match the descriptor.
            beginStructure.z(serialDescriptor, 0, ResponseResult.Companion.serializer(), signInResponseDto.result);
            beginStructure.n0(serialDescriptor, 1, signInResponseDto.userId);
            beginStructure.W(serialDescriptor, 2, signInResponseDto.passwordHash);
            beginStructure.k(serialDescriptor, 3, signInResponseDto.twoFactorEnabled);
            beginStructure.k(serialDescriptor, 4, signInResponseDto.familyFeatureAvailable);
            beginStructure.k(serialDescriptor, 5, signInResponseDto.accountActive);
            beginStructure.c(serialDescriptor);
        }

        @Override
        public final void d() {}
    }
}
