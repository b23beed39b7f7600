package app.network.interceptor;

import b9.a0_2;
import b9.b0_2;
import b9.c0_2;
import b9.t_2;
import b9.u_2;
import b9.z_2;

import c8.s_2;

import app.data.CryptoUtils;

import d1.m_2;

import errors.InterceptorException;

import f7.p_2;

import j8.i_2;

import java.io.IOException;

import x8.b2_2;
import x8.i0_2;
import x8.p1_2;

public final class ApiCallXorEncryptionInterceptor implements t_2 {
    public final CryptoUtils cryptoSource;

    // Replaces the request body, if any, with its encrypted form.
    @Override
    public final c0_2 a(f9.f_2 chain) {
        try {
            u_2 mediaType = u_2.a("application/json");
            z_2 req = chain.e;
            b0_2 body = req.d;
            a0_2 newBody;
            if (body != null) {
                try {
                    l9.e_2 buffer = new l9.e_2();
                    body.d(buffer);
                    String originalPayload = buffer.Q();
                    String encryptedPayload = i_2.r0(CryptoUtils.obfuscate(originalPayload), "\n", "");
                    String cipherKey = i_2.r0(CryptoUtils.obfuscate(""), "\n", "");
                    y8.a_2 json = y8.a_2.d;
                    EncryptedRequestDto dto = new EncryptedRequestDto(encryptedPayload, cipherKey);
                    newBody = b0_2.c(mediaType, json.b(a2.d_2.l(json.b, s_2.b(EncryptedRequestDto.class)), dto));
                } catch (Throwable e) {
                    throw (e instanceof AssertionError ? true : e instanceof IOException) ? new InterceptorException(e) : e;
                }
            } else {
                newBody = null;
            }
            z_2.a_2 builder = new z_2.a_2(req);
            builder.b(req.b, newBody);
            return chain.a(builder.a());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public ApiCallXorEncryptionInterceptor(CryptoUtils cryptoSource) {
        this.cryptoSource = cryptoSource;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @t8.i_2
    public static final class EncryptedRequestDto {
        public static final Companion Companion = new Companion();
        public final String payload;
        public final String key;

        public EncryptedRequestDto(int seen, String payload, String key) {
            // Both fields are required.
            if (3 != (seen & 3)) {
                m_2.r(seen, 3, $serializer.descriptor);
                throw null;
            }
            this.payload = payload;
            this.key = key;
        }

        @Override
        public final String toString() {
            return p_2.g(androidx.activity.e_2.b("EncryptedRequestDto(payload=").append(payload).append(""), key, ')');
        }

        public EncryptedRequestDto(String payload, String key) {
            this.payload = payload;
            this.key = key;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof EncryptedRequestDto)) {
                return false;
            }
            EncryptedRequestDto other = (EncryptedRequestDto) o;
            if (!c8.i_2.a(payload, other.payload)) {
                return false;
            }
            if (!c8.i_2.a(key, other.key)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int result = payload.hashCode() * 31;
            return key.hashCode() + result;
        }

        public static final class Companion {
            public final t8.b_2<EncryptedRequestDto> serializer() {
                return $serializer.INSTANCE;
            }
        }

        public static final class $serializer implements i0_2 {
            public static final $serializer INSTANCE = new $serializer();
            public static final p1_2 descriptor;

            static {
                p1_2 desc = new p1_2("com.zalbetec.fyiparentapp.data.core.ApiCallXorEncryptionInterceptor.EncryptedRequestDto",
                        INSTANCE, 2);
                desc.l("payload", false);
                desc.l("", false);
                descriptor = desc;
            }

            @Override
            public final Object c(w8.c decoder) {
                p1_2 desc = descriptor;
                w8.a_2 input = decoder.b_5(desc);
                input.B();
                String key = null;
                String payload = null;
                int decoding = 1;
                int seen = 0;
                while (decoding != 0) {
                    int index = input.s0(desc);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                throw new t8.p_2(index);
                            }
                            key = input.S(desc, 1);
                            seen |= 2;
                            continue;
                        }
                        payload = input.S(desc, 0);
                        seen |= 1;
                        continue;
                    }
                    decoding = 0;
                }
                input.c(desc);
                return new EncryptedRequestDto(seen, payload, key);
            }

            @Override
            public final void e(w8.d_2 encoder, Object obj) {
                EncryptedRequestDto value = (EncryptedRequestDto) obj;
                p1_2 desc = descriptor;
                w8.b_2 output = encoder.b(desc);
                Companion companion = EncryptedRequestDto.Companion;
                output.W(desc, 0, value.payload);
                output.W(desc, 1, value.key);
                output.c(desc);
            }

            @Override
            public final v8.e_2 a() {
                return descriptor;
            }

            @Override
            public final t8.b_2<?>[] b() {
                t8.b_2[] serializers = new t8.b_2[2];
                serializers[1] = serializers[0] = b2_2.a;
                return serializers;
            }

            @Override
            public final void d() {}
        }
    }
}
