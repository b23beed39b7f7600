/*
 * A checked exception that ErrorMessages maps to the invalid-QR text; it carries either a message
 * or a cause.
 */
package app.domain.model;

/** A scanned QR code that does not hold a child's binding data. */
public final class ValidationException extends Exception {
  public ValidationException(String message) {
    super(message);
  }

  public ValidationException(Throwable cause) {
    super(cause);
  }
}
