/*
 * Final class whose only members override equals and hashCode.
 */
package app.encoding;

public final class ValueEqualityStub {
    @Override
    public final boolean equals(Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
