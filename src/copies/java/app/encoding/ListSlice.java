/*
 * Immutable list view over a shared Object array whose size is the length field; get checks the
 * index against that length.
 */
package app.encoding;

import n4.CursorColumnUtil;

public final class ListSlice extends ImmutableList {
  public final transient Object[] table;
  public final transient int offset;
  public final transient int length;

  public ListSlice(int i, int j, Object[] arrayOfObject) {
    table = arrayOfObject;
    this.offset = i;
    this.length = j;
  }

  @Override
public Object get(int i) {
    CursorColumnUtil.checkIndex(i, length);
    Object object = table[i + i + offset];
    // getClass throws on a null slot, so get never returns null.
    object.getClass();
    return object;
  }

  @Override
  public int size() {
    return length;
  }
}
