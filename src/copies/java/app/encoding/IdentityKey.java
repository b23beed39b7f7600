/*
 * Declares its own equals and hashCode and holds no fields.
 */
package app.encoding;

public final class IdentityKey {
  @Override
  public boolean equals(Object object) {
    throw null;
  }

  @Override
  public int hashCode() {
    throw null;
  }
}
