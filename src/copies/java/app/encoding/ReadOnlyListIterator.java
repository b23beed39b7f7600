/*
 * Base for list iterators that reject every mutation. add, set and remove each throw
 * UnsupportedOperationException, leaving subclasses to supply navigation only; remove reaches the
 * throw through unsupportedOperation, so its own trailing throw is never reached.
 */
package app.encoding;

import java.util.Iterator;
import java.util.ListIterator;

public abstract class ReadOnlyListIterator implements ListIterator, Iterator {
    @Override
    @Deprecated
    public final void add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void remove() {
        this.unsupportedOperation();
        throw null;
    }

    @Override
    @Deprecated
    public final void set(Object element) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final void unsupportedOperation() {
        throw new UnsupportedOperationException();
    }
}
