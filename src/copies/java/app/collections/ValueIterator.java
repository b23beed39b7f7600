/*
 * Walks a SparseArrayCompat's values by position, which is ascending key order. It asks the array
 * for size() on every hasNext and reads through valueAt, and both compact first, so positions
 * refer to compacted entries. remove always throws.
 */
package app.collections;

import java.util.Iterator;

import markers.ReadOnlyMarker;

public final class ValueIterator implements Iterator<Object>, ReadOnlyMarker {

    public int index;

    public final SparseArrayCompat array;

    public ValueIterator(SparseArrayCompat<Object> sparseArrayCompat) {
        this.array = sparseArrayCompat;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.index < this.array.size();
    }

    @Override // java.util.Iterator
    public final Object next() {
        SparseArrayCompat sparseArrayCompat = this.array;
        // next does not consult hasNext; it advances the index and returns whatever valueAt reads.
        int current = this.index;
        this.index = current + 1;
        return sparseArrayCompat.valueAt(current);
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
