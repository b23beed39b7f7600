/*
 * Presents a window of length elements of a parent ImmutableList starting at offset, without
 * copying. Reads, bounds and nested sublists all shift indices by offset into the parent and share
 * its backing array.
 */
package app.encoding;

import n4.CursorColumnUtil;

public final class SubListView extends ImmutableList {
    public final ImmutableList parent;
    public final transient int offset;
    public final transient int length;

    public SubListView(ImmutableList list, int index, int length) {
        super();
        this.parent = list;
        // The constructor does not check bounds; callers must pass a window, offset to offset plus
        // length, that lies inside the parent.
        this.offset = index;
        this.length = length;
    }

    @Override  // app.encoding.ImmutableList
    public final Object[] backingArray() {
        return this.parent.backingArray();
    }

    @Override  // app.encoding.ImmutableList
    public final Object get(int index) {
        CursorColumnUtil.checkElementIndex(index, this.length);
        // Example: with offset 3 and length 4, get(2) reads the parent's element 5, while get(4)
        // fails the check.
        return this.parent.get(index + this.offset);
    }

    @Override  // app.encoding.ImmutableList
    public final int size() {
        return this.length;
    }

    @Override  // app.encoding.ImmutableList
    public final int startIndex() {
        return this.parent.startIndex() + this.offset;
    }

    @Override  // app.encoding.ImmutableList
    public final int endIndex() {
        // With parent start 0, offset 3 and length 4, this gives 7, one past the window's last
        // slot.
        return this.parent.startIndex() + this.offset + this.length;
    }

    @Override  // app.encoding.ImmutableList, java.util.List
    public final ImmutableList subList(int fromIndex, int toIndex) {
        CursorColumnUtil.checkPositionIndexes(fromIndex, toIndex, this.length);
        // Bounds are checked against this view, then shifted: subList(1, 3) of the view above asks
        // the parent for 4 to 6.
        return this.parent.subList(fromIndex + this.offset, toIndex + this.offset);
    }
}
