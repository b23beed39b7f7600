/*
 * A final class with no fields that declares its own equals and hashCode overrides.
 */
package app.encoding;

public final class ValueHolder {
    @Override
    public final boolean equals(Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
