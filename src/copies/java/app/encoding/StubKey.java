/*
 * Overrides equals and hashCode; each call throws a NullPointerException.
 */
package app.encoding;

public final class StubKey {
    @Override
    public final boolean equals(Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
