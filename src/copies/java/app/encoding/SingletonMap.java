/*
 * One-entry immutable map stored in an array, with the key at index 0 and the value at index 1;
 * size is always 1.
 */
package app.encoding;

public final class SingletonMap extends ImmutableMap {
  public final transient Object[] entries;

  public SingletonMap(Object[] arrayOfObject) {
    entries = arrayOfObject;
  }

  @Override
  public Object get(Object key) {
    Object v = null;
    // A null key returns null without reading the array.
    if (key != null && entries[0].equals(key)) {
      v = entries[1];
      // getClass throws if the stored value is null.
      v.getClass();
    }
    if (v == null) return null;
    else return v;
  }

  @Override
  public int size() {
    return 1;
  }
}
