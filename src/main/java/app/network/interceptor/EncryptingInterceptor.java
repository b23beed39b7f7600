package app.network.interceptor;

import b9.a0_2;
import b9.c0_2;
import b9.d0_2;
import b9.e0_2;
import b9.t_2;
import b9.u_2;
import b9.z_2;

import c8.s_2;

import app.data.AppIdStore;
import app.data.CryptoUtilsKt;
import app.data.UserDao;

import errors.ServerException;

import f7.p_2;

import j8.m_2;

import java.io.IOException;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import x8.b2_2;
import x8.i0_2;
import x8.p1_2;

public final class EncryptingInterceptor implements t_2 {
    public final CryptoUtilsKt cryptoSource;
    public final UserDao userDao;
    public final AppIdStore appInfoSource;

    public EncryptingInterceptor(CryptoUtilsKt cryptoSource, UserDao userDao, AppIdStore appInfoSource) {
        Intrinsics.checkNotNullParameter(cryptoSource, "cryptoSource");
        Intrinsics.checkNotNullParameter(userDao, "userDao");
        Intrinsics.checkNotNullParameter(appInfoSource, "appInfoSource");
        this.cryptoSource = cryptoSource;
        this.userDao = userDao;
        this.appInfoSource = appInfoSource;
    }

    @Override
    public final c0_2 a(f9.f_2 chain) {
        try {
            CryptoUtilsKt hashSource = this.cryptoSource;
            String source = this.userDao.getUser().id;
            hashSource.getClass();
            Intrinsics.checkNotNullParameter(source, "source");
            // The cipher key is the hex MD5 of the current user's id.
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = source.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            byte[] hash = digest.digest(bytes);
            Intrinsics.checkNotNullExpressionValue(hash, "getInstance(NAME_ALGORIT\u2026est(source.toByteArray())");
            StringBuilder builder = new StringBuilder();
            for (byte value : hash) {
                String hex = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(value)}, 1));
                Intrinsics.checkNotNullExpressionValue(hex, "format(this, *args)");
                builder.append(hex);
            }
            String key = builder.toString();
            Intrinsics.checkNotNullExpressionValue(key, "joinTo(StringBuilder(), \u2026ed, transform).toString()");

            u_2 mediaType = u_2.a("application/json");
            z_2 request = chain.e;
            b9.b0_2 singleBody = request.d;
            d0_2 body2 = null;
            a0_2 body;
            if (singleBody != null) {
                try {
                    l9.e_2 buffer = new l9.e_2();
                    singleBody.d(buffer);
                    CryptoUtilsKt crypto = this.cryptoSource;
                    String json_ = buffer.Q();
                    crypto.getClass();
                    String payload = CryptoUtilsKt.get3desEncrypt(json_, key);
                    y8.a_2 json = y8.a_2.d;
                    EncryptedRequestDto requestDto = new EncryptedRequestDto(payload, this.appInfoSource.getAppId());
                    body = b9.b0_2.c(mediaType, json.b(a2.d_2.l(json.b, s_2.b(EncryptedRequestDto.class)), requestDto));
                } catch (Throwable th) {
                    if (th instanceof AssertionError || th instanceof IllegalArgumentException
                            || th instanceof IllegalBlockSizeException || th instanceof IOException) {
                        throw new ServerException(th);
                    }
                    throw th;
                }
            } else {
                body = null;
            }
            z_2.a_2 requestBuilder = new z_2.a_2(request);
            requestBuilder.b(request.b, body);
            c0_2 proceed = chain.a(requestBuilder.a());

            if (!proceed.g())
                return proceed;

            e0_2 responseBody = proceed.j;
            if (responseBody != null) {
                try {
                    String string = responseBody.n();
                    Intrinsics.checkNotNullExpressionValue(string, "string()");
                    // The encrypted payload is the ninth quote-delimited token of the body.
                    String encrypted = j8.i_2.r0((String) m_2.D0(string, new char[]{'"'}).get(8), "\\", "");
                    this.cryptoSource.getClass();
                    body2 = e0_2.g(mediaType, CryptoUtilsKt.decrypt(encrypted, key));
                } catch (Throwable th) {
                    if (th instanceof BadPaddingException || th instanceof IllegalArgumentException
                            || th instanceof IllegalBlockSizeException || th instanceof IndexOutOfBoundsException
                            || th instanceof IOException) {
                        throw new ServerException(th);
                    }
                    throw th;
                }
            }

            c0_2.a_2 responseBuilder = new c0_2.a_2(proceed);
            responseBuilder.g = body2;
            return responseBuilder.a();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @t8.i_2
    public static final class EncryptedRequestDto {
        public static final EncryptedRequestDtoCompanion Companion = new EncryptedRequestDtoCompanion();
        public final String payload;
        public final String parentIdentifier;

        public static final class EncryptedRequestDtoCompanion {
            public final t8.b_2<EncryptedRequestDto> serializer() {
                return EncryptedRequestSerializer.INSTANCE;
            }
        }

        public static final class EncryptedRequestSerializer implements i0_2 {
            public static final EncryptedRequestSerializer INSTANCE = new EncryptedRequestSerializer();
            public static final p1_2 descriptor;

            static {
                p1_2 pluginGeneratedSerialDescriptor = new p1_2("com.zalbetec.fyiparentapp.data.core.ApiCall3desEncryptionInterceptor.EncryptedRequestDto", INSTANCE, 2);
                pluginGeneratedSerialDescriptor.l("payload", false);
                pluginGeneratedSerialDescriptor.l("parentIdentifier", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            @Override
            public final Object c(w8.c decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                p1_2 pluginGeneratedSerialDescriptor = descriptor;
                w8.a_2 composite = decoder.b_5(pluginGeneratedSerialDescriptor);
                composite.B();
                String parentIdentifier = null;
                String payload = null;
                boolean reading = true;
                int seen = 0;
                while (reading) {
                    int index = composite.s0(pluginGeneratedSerialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        payload = composite.S(pluginGeneratedSerialDescriptor, 0);
                        seen |= 1;
                    } else if (index != 1) {
                        throw new t8.p_2(index);
                    } else {
                        parentIdentifier = composite.S(pluginGeneratedSerialDescriptor, 1);
                        seen |= 2;
                    }
                }
                composite.c(pluginGeneratedSerialDescriptor);
                return new EncryptedRequestDto(seen, payload, parentIdentifier);
            }

            @Override
            public final void e(w8.d_2 encoder, Object obj) {
                EncryptedRequestDto encryptedRequestDto = (EncryptedRequestDto) obj;
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(encryptedRequestDto, "value");
                p1_2 pluginGeneratedSerialDescriptor = descriptor;
                w8.b_2 output = encoder.b(pluginGeneratedSerialDescriptor);
                EncryptedRequestDtoCompanion encryptedRequestDtoCompanion = EncryptedRequestDto.Companion;
                Intrinsics.checkNotNullParameter(output, "output");
                Intrinsics.checkNotNullParameter(pluginGeneratedSerialDescriptor, "serialDesc");
                output.W(pluginGeneratedSerialDescriptor, 0, encryptedRequestDto.payload);
                output.W(pluginGeneratedSerialDescriptor, 1, encryptedRequestDto.parentIdentifier);
                output.c(pluginGeneratedSerialDescriptor);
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
            public final void d() {
            }
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EncryptedRequestDto)) {
                return false;
            }
            EncryptedRequestDto encryptedRequestDto = (EncryptedRequestDto) other;
            if (!Intrinsics.areEqual(this.payload, encryptedRequestDto.payload)) {
                return false;
            }
            return Intrinsics.areEqual(this.parentIdentifier, encryptedRequestDto.parentIdentifier);
        }

        @Override
        public final int hashCode() {
            return (this.payload.hashCode() * 31) + this.parentIdentifier.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder builder = androidx.activity.e_2.b("EncryptedRequestDto(payload=");
            builder.append(this.payload);
            builder.append(", parentUuid=");
            return p_2.g(builder, this.parentIdentifier, ')');
        }

        public EncryptedRequestDto(int seen, String payload, String parentIdentifier) {
            if (3 != (seen & 3)) {
                d1.m_2.r(seen, 3, EncryptedRequestSerializer.descriptor);
                throw null;
            }
            this.payload = payload;
            this.parentIdentifier = parentIdentifier;
        }

        public EncryptedRequestDto(String payload, String parentIdentifier) {
            this.payload = payload;
            this.parentIdentifier = parentIdentifier;
        }
    }
}
