package errors;

import java.io.IOException;

/** The credentials were refused. */
public final class AuthorizationException extends IOException {
}
