/*
 * Walks an ImmutableList in both directions with one cursor, position, which sits between elements
 * and ranges from 0 to size. next returns the element at the cursor and then advances, while
 * previous steps back and then returns the element now under the cursor, so alternating next and
 * previous calls return the same element. The size is read once in the constructor and is not
 * refreshed afterwards.
 */
package app.encoding;

import java.util.NoSuchElementException;
import n4.CursorColumnUtil;

public final class IndexedListIterator extends ReadOnlyListIterator {
    public int position;
    public final int size;
    public final ImmutableList backingList;

    public IndexedListIterator(ImmutableList list, int index) {
        super();
        this.size = list.size();
        CursorColumnUtil.checkPositionIndex(index, this.size);
        this.position = index;
        this.backingList = list;
    }

    public final Object nextItem() {
        if(!this.canAdvance()) {
            throw new NoSuchElementException();
        }
        int p = this.position;
        // Post-increment: at position 2 the element at index 2 is returned and the cursor moves to
        // 3.
        this.position = p + 1;
        return this.backingList.get(p);
    }

    public final Object previousItem() {
        if(!this.canRewind()) {
            throw new NoSuchElementException();
        }
        // The cursor is decremented first, so from position 3 this returns the element at index 2
        // and leaves the cursor at 2.
        this.position = this.position - 1;
        return this.backingList.get(this.position);
    }

    public final boolean canAdvance() {
        return this.position < this.size;
    }

    public final boolean canRewind() {
        return this.position > 0;
    }

    @Override
    public final boolean hasNext() {
        return this.canAdvance();
    }

    @Override
    public final boolean hasPrevious() {
        return this.canRewind();
    }

    @Override
    public final Object next() {
        return this.nextItem();
    }

    @Override
    public final int nextIndex() {
        return this.position;
    }

    @Override
    public final Object previous() {
        return this.previousItem();
    }

    @Override
    public final int previousIndex() {
        // At position 0 this yields -1, the ListIterator value for having no previous element.
        return this.position - 1;
    }
}
