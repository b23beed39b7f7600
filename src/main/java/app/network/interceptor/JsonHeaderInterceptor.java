/*
 * Adds a Content-Type of application/json to every outgoing request that lacks one, leaves an
 * existing Content-Type untouched, and passes the request on.
 */
package app.network.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class JsonHeaderInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        request.getClass();
        Request.Builder builder = new Request.Builder(request);
        // A header that is already present, even with another media type, is kept as it is.
        if (request.header("Content-Type") == null) {
            builder.header("Content-Type", "application/json");
        }
        return chain.proceed(builder.build());
    }
}
