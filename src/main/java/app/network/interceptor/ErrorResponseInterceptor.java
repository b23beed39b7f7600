/*
 * Turns transport failures and error replies into the app's exception types before the response
 * reaches callers. IO failures become NetworkException unless they are already ServerException.
 * HTTP 401, or a body reporting a "not bound" message, becomes RequestException.INSTANCE. Any
 * other unsuccessful code, or a body whose status is "error", becomes ServerException. Otherwise
 * the original response is returned unread.
 */
package app.network.interceptor;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import errors.NetworkException;
import errors.RequestException;
import errors.ServerException;

import java.io.EOFException;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import okio.Buffer;
import okio.BufferedSource;

public final class ErrorResponseInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) {
        try {
            Response response;
            try {
                response = chain.proceed(chain.request());
            } catch (IOException e) {
                // An existing ServerException is passed on unchanged, so failures raised further
                // down keep their type instead of being reported as network problems.
                throw !(e instanceof ServerException) ? new NetworkException(e) : e;
            }
            if (!response.isSuccessful()) {
                // 401 is checked before the general failure case, so an authorisation failure is
                // never reported as ServerException.
                if (response.code() == 401) {
                    throw RequestException.INSTANCE;
                }
                throw new ServerException();
            }
            // Peek the whole body so it stays readable further down the chain.
            BufferedSource peek = response.body().source().peek();
            Buffer buffer = new Buffer();
            // Pulls the entire remaining body into the peek source's buffer, so the loop below
            // copies all of it.
            peek.request(Long.MAX_VALUE);
            long read;
            for (long remaining = Math.min(Long.MAX_VALUE, peek.getBuffer().size()); remaining > 0L; remaining -= read) {
                read = peek.read(buffer, remaining);
                // If the source ends before the buffered count is copied, the body is treated as
                // truncated.
                if (read == -1L) {
                    throw new EOFException();
                }
            }
            MediaType contentType = response.body().contentType();
            long size = buffer.size();
            String body = ResponseBody.create(contentType, size, buffer).string();
            Intrinsics.checkNotNullExpressionValue(body, "peekBody(Long.MAX_VALUE).string()");
            // Collapses the spaced form into the compact one so one pattern covers both. For
            // example, \"status\" : \"error\" becomes \"status\":\"error\".
            String normalized = StringsKt.replace(body, "\\\" : \\\"", "\\\":\\\"", false);
            // The markers contain backslash-escaped quotes, so they match JSON embedded as an
            // escaped string. Matching ignores case, so "ERROR" also counts.
            if (StringsKt.contains(normalized, "\\\"status\\\":\\\"error\\\"", true)) {
                if (StringsKt.contains(normalized, "\\\"message\\\":\\\"not bound\\\"", true)) {
                    throw RequestException.INSTANCE;
                }
                throw new ServerException();
            }
            return response;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
