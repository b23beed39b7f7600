/*
 * An IOException carrying the encryption failure as its cause.
 */
package errors;

import java.io.IOException;

/** A request body could not be encrypted. */
public final class InterceptorException extends IOException {
  public InterceptorException(Throwable cause) {
    super(cause);
  }
}
