package app.data.dto;

import x8.b2_2;
import x8.i0_2;
import x8.p1_2;

/**
 * Four required string elements. appId is sent as "parentIdentifier" and firebaseToken as
 * "firebase"; username and password keep their names. Indices follow the order of the l(...) calls
 * in the static block.
 */
@t8.i_2
public final class SignInRequestDto {
    public static final SerializerCompanion Companion = new SerializerCompanion();
    public final String appId;
    public final String username;
    public final String password;
    public final String firebaseToken;

    public final static class SerializerCompanion {
        public final t8.b_2<SignInRequestDto> serializer() {
            return SignInRequestDtoSerializer.INSTANCE;
        }
    }

    // Deserialization constructor; seenMask has one bit per decoded field
    public SignInRequestDto(int seenMask, String appId, String username, String password, String firebaseToken) {
        // 15 is bits 1|2|4|8 for appId, username, password and firebaseToken. A mask such as 7
        // (token missing) never yields an object.
        if (15 != (seenMask & 0xf)) {
            d1.m_2.r(seenMask, 15, SignInRequestDtoSerializer.descriptor);
            throw null;
        }
        this.appId = appId;
        this.username = username;
        this.password = password;
        this.firebaseToken = firebaseToken;
    }

    /**
     * appId and the token are not passed to the check here. Only username and password are.
     */
    public SignInRequestDto(String appId, String username, String password) {
        c8.i_2.f(username, "username");
        c8.i_2.f(password, "password");
        this.appId = appId;
        this.username = username;
        this.password = password;
        // Starts as an empty string rather than null, so e() always has a string to write at index
        // 3.
        this.firebaseToken = "";
    }

    @Override
    public final String toString() {
        StringBuilder sb = androidx.activity.e_2.b("SignInRequestDto(appId=");
        sb.append(appId);
        sb.append(", username=");
        sb.append(username);
        sb.append(", password=");
        sb.append(password);
        sb.append(", firebaseToken=");
        return f7.p_2.g(sb, firebaseToken, ')');
    }

    @Override
    public final int hashCode() {
        int hashCode = appId.hashCode();
        // Combines the same four fields that equals compares, so equal objects hash alike. Keep
        // the two methods in step when fields change.
        return firebaseToken.hashCode() + androidx.activity.e_2.a(password, androidx.activity.e_2.a(username, hashCode * 31, 31), 31);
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
        if (!c8.i_2.a(appId, signInRequestDto.appId)) {
            return false;
        }
        if (!c8.i_2.a(username, signInRequestDto.username)) {
            return false;
        }
        if (!c8.i_2.a(password, signInRequestDto.password)) {
            return false;
        }
        if (!c8.i_2.a(firebaseToken, signInRequestDto.firebaseToken)) {
            return false;
        }
        return true;
    }

    public static final class SignInRequestDtoSerializer implements i0_2 {
        public static final SignInRequestDtoSerializer INSTANCE;
        public static final p1_2 descriptor;

        static {
            SignInRequestDtoSerializer signInRequestDtoSerializer = new SignInRequestDtoSerializer();
            INSTANCE = signInRequestDtoSerializer;
            p1_2 serialDesc = new p1_2("com.zalbetec.fyiparentapp.data.models.SignInRequestDto", signInRequestDtoSerializer, 4);
            serialDesc.l("parentIdentifier", false);
            serialDesc.l("username", false);
            serialDesc.l("password", false);
            serialDesc.l("firebase", false);
            descriptor = serialDesc;
        }

        @Override
        public final v8.e_2 a() {
            return descriptor;
        }

        @Override
        public final t8.b_2<?>[] b() {
            b2_2 stringSerializer = b2_2.a;
            // One serializer per element, in index order. Four entries match the four l(...)
            // calls.
            return new t8.b_2[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final Object c(w8.c decoder) {
            c8.i_2.f(decoder, "decoder");
            p1_2 serialDescriptor = descriptor;
            w8.a_2 beginStructure = decoder.b_5(serialDescriptor);
            beginStructure.B();
            String firebaseToken = null;
            String password = null;
            String username = null;
            String appId = null;
            boolean hasMoreElements = true;
            int seenMask = 0;
            while (hasMoreElements) {
                // -1 ends the loop, and 0..3 set the matching field and bit. Any other index
                // throws.
                int s0 = beginStructure.s0(serialDescriptor);
                if (s0 == -1) {
                    hasMoreElements = false;
                } else if (s0 == 0) {
                    appId = beginStructure.S(serialDescriptor, 0);
                    seenMask |= 1;
                } else if (s0 == 1) {
                    username = beginStructure.S(serialDescriptor, 1);
                    seenMask |= 2;
                } else if (s0 == 2) {
                    password = beginStructure.S(serialDescriptor, 2);
                    seenMask |= 4;
                } else if (s0 == 3) {
                    firebaseToken = beginStructure.S(serialDescriptor, 3);
                    seenMask |= 8;
                } else {
                    throw new t8.p_2(s0);
                }
            }
            beginStructure.c(serialDescriptor);
            return new SignInRequestDto(seenMask, appId, username, password, firebaseToken);
        }

        @Override
        public final void e(w8.d_2 encoder, Object value) {
            SignInRequestDto signInRequestDto = (SignInRequestDto) value;
            c8.i_2.f(encoder, "encoder");
            c8.i_2.f(signInRequestDto, "value");
            p1_2 serialDescriptor = descriptor;
            w8.b_2 beginStructure = encoder.b(serialDescriptor);
            SignInRequestDto.SerializerCompanion companion = SignInRequestDto.Companion;
            c8.i_2.f(beginStructure, "output");
            c8.i_2.f(serialDescriptor, "serialDesc");
            // Writes must stay in index order 0..3 as declared in the static block.
            beginStructure.W(serialDescriptor, 0, signInRequestDto.appId);
            beginStructure.W(serialDescriptor, 1, signInRequestDto.username);
            beginStructure.W(serialDescriptor, 2, signInRequestDto.password);
            beginStructure.W(serialDescriptor, 3, signInRequestDto.firebaseToken);
            beginStructure.c(serialDescriptor);
        }

        @Override
        public final void d() {}
    }
}
