/*
 * The private constructor leaves INSTANCE the only object, so callers throw and compare that one.
 */
package errors;

import java.io.IOException;

/** The backend refused the request: 401, or "not bound". */
public final class RequestException extends IOException {
  public static final RequestException INSTANCE = new RequestException();

  private RequestException() {
  }
}
