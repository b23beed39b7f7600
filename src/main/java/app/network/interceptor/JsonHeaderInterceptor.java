package app.network.interceptor;

import b9.c0_2;
import b9.t_2;
import b9.z_2;

public final class JsonHeaderInterceptor implements t_2 {
    @Override
    public final c0_2 a(f9.f_2 chain) {
        z_2 request = chain.e;
        request.getClass();
        z_2.a_2 builder = new z_2.a_2(request);
        if (request.c.c("Content-Type") == null) {
            builder.c.f("Content-Type", "application/json");
        }
        return chain.a(builder.a());
    }
}
