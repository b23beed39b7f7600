/*
 * Immutable list over the first length slots of an array, starting at offset 0. Slots beyond
 * length are ignored by get, size and copyTo.
 */
package app.encoding;

import checks.IndexChecks;

public final class RegularImmutableList extends ImmutableList {
    /**
     * Shared empty instance backed by a zero-length array.
     */
    public static final RegularImmutableList EMPTY = new RegularImmutableList(0, new Object[0]);
    public final transient Object[] array;
    public final transient int length;

    public RegularImmutableList(int length, Object[] array) {
        this.array = array;
        this.length = length;
    }

    @Override
    public final int copyTo(Object[] target) {
        // Copies into the front of target and returns the count written; target needs at least
        // length slots, or arraycopy throws IndexOutOfBoundsException.
        System.arraycopy(this.array, 0, target, 0, this.length);
        return this.length;
    }

    @Override
    public final Object get(int i) {
        IndexChecks.checkElementIndex(i, this.length);
        Object element = this.array[i];
        // getClass makes a null slot throw NullPointerException rather than be returned.
        element.getClass();
        return element;
    }

    @Override
    public final int elementCount() {
        return this.length;
    }

    @Override
    public final int startOffset() {
        return 0;
    }

    @Override
    public final Object[] backingArray() {
        return this.array;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
