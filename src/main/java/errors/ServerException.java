/*
 * Made bare or with the underlying cause; both forms are IOExceptions, like the other request
 * errors.
 */
package errors;

import java.io.IOException;

/** The backend answered with an error or a body that could not be read. */
public final class ServerException extends IOException {
  public ServerException() {
  }

  public ServerException(Throwable cause) {
    super(cause);
  }
}
