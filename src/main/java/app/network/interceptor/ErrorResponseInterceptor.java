package app.network.interceptor;

import b9.c0_2;
import b9.d0_2;
import b9.t_2;
import b9.u_2;

import errors.NetworkException;
import errors.RequestException;
import errors.ServerException;

import j8.m_2;

import java.io.EOFException;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import l9.v_2;

public final class ErrorResponseInterceptor implements t_2 {
    @Override
    public final c0_2 a(f9.f_2 chain) {
        try {
            c0_2 proceed;
            try {
                if (false) {
                    throw (IOException) null;
                }
                proceed = chain.a(chain.e);
            } catch (IOException e2) {
                throw !(e2 instanceof ServerException) ? new NetworkException(e2) : e2;
            }
            if (!proceed.g()) {
                if (proceed.f == 401) {
                    throw RequestException.INSTANCE;
                }
                throw new ServerException(0);
            }
            // Peek the whole body so it stays readable further down the chain.
            v_2 peek = proceed.j.h().peek();
            l9.e_2 buffer = new l9.e_2();
            peek.y(Long.MAX_VALUE);
            long read;
            for (long min = Math.min(Long.MAX_VALUE, peek.d.e); min > 0L; min -= read) {
                read = peek.Y(buffer, min);
                if (read == -1L) {
                    throw new EOFException();
                }
            }
            u_2 contentType = proceed.j.d();
            long size = buffer.e;
            String string = new d0_2(contentType, size, buffer).n();
            Intrinsics.checkNotNullExpressionValue(string, "peekBody(Long.MAX_VALUE).string()");
            String normalized = j8.i_2.r0(string, "\\\" : \\\"", "\\\":\\\"");
            if (m_2.t0(normalized, "\\\"status\\\":\\\"error\\\"", true)) {
                if (m_2.t0(normalized, "\\\"message\\\":\\\"not bound\\\"", true)) {
                    throw RequestException.INSTANCE;
                }
                throw new ServerException(0);
            }
            return proceed;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
