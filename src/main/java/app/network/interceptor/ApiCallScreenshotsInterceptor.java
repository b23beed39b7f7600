package app.network.interceptor;

import b9.a0_2;
import b9.b0_2;
import b9.c0_2;
import b9.s_2;
import b9.t_2;
import b9.u_2;
import b9.z_2;

import c8.i_2;

import d1.m_2;

import f7.p_2;

import x8.b2_2;
import x8.i0_2;
import x8.p1_2;

public final class ApiCallScreenshotsInterceptor implements t_2 {
    // Replaces the request with a POST of the child and message ids to the screenshots endpoint.
    @Override
    public final c0_2 a(f9.f_2 chain) {
        z_2 req = chain.e;
        s_2 url = req.a;
        String childUuid = url.b;
        String messageId = url.d;
        u_2 mediaType = u_2.a("application/json");
        y8.a_2 json = y8.a_2.d;
        ScreenshotRequestDto dto = new ScreenshotRequestDto(childUuid, messageId);
        a0_2 newBody = b0_2.c(mediaType, json.b(a2.d_2.l(json.b, c8.s_2.b(ScreenshotRequestDto.class)), dto));
        z_2.a_2 builder = new z_2.a_2(req);
        builder.f("https://api.example/screenshots");
        builder.c.f("Authorization", "");
        builder.b("POST", newBody);
        return chain.a(builder.a());
    }

    @t8.i_2
    public static final class ScreenshotRequestDto {
        public static final Companion Companion = new Companion();
        public final String childUuid;
        public final String messageId;

        public ScreenshotRequestDto(int seen, String childUuid, String messageId) {
            // Both fields are required.
            if (3 != (seen & 3)) {
                m_2.r(seen, 3, $serializer.descriptor);
                throw null;
            }
            this.childUuid = childUuid;
            this.messageId = messageId;
        }

        @Override
        public final String toString() {
            return p_2.g(androidx.activity.e_2.b("ScreenshotRequestDto(childUuid=").append(childUuid).append(", messageId="),
                    messageId, ')');
        }

        public ScreenshotRequestDto(String childUuid, String messageId) {
            this.childUuid = childUuid;
            this.messageId = messageId;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ScreenshotRequestDto)) {
                return false;
            }
            ScreenshotRequestDto other = (ScreenshotRequestDto) o;
            if (!i_2.a(childUuid, other.childUuid)) {
                return false;
            }
            if (!i_2.a(messageId, other.messageId)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int result = childUuid.hashCode() * 31;
            return messageId.hashCode() + result;
        }

        public static final class Companion {
            public final t8.b_2<ScreenshotRequestDto> serializer() {
                return $serializer.INSTANCE;
            }
        }

        public static final class $serializer implements i0_2 {
            public static final $serializer INSTANCE = new $serializer();
            public static final p1_2 descriptor;

            static {
                p1_2 desc = new p1_2("com.zalbetec.fyiparentapp.data.core.ApiCallScreenshotsInterceptor.ScreenshotRequestDto",
                        INSTANCE, 2);
                desc.l("identifier", false);
                desc.l("filename", false);
                descriptor = desc;
            }

            @Override
            public final Object c(w8.c decoder) {
                p1_2 desc = descriptor;
                w8.a_2 input = decoder.b_5(desc);
                input.B();
                String messageId = null;
                String childUuid = null;
                int decoding = 1;
                int seen = 0;
                while (decoding != 0) {
                    int index = input.s0(desc);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                throw new t8.p_2(index);
                            }
                            messageId = input.S(desc, 1);
                            seen |= 2;
                            continue;
                        }
                        childUuid = input.S(desc, 0);
                        seen |= 1;
                        continue;
                    }
                    decoding = 0;
                }
                input.c(desc);
                return new ScreenshotRequestDto(seen, childUuid, messageId);
            }

            @Override
            public final void e(w8.d_2 encoder, Object obj) {
                ScreenshotRequestDto value = (ScreenshotRequestDto) obj;
                p1_2 desc = descriptor;
                w8.b_2 output = encoder.b(desc);
                Companion companion = ScreenshotRequestDto.Companion;
                output.W(desc, 0, value.childUuid);
                output.W(desc, 1, value.messageId);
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
