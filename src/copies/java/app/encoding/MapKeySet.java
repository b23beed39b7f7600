/*
 * Key set view that answers membership by asking the map, while iteration and array copies go
 * through the separate list, so both must hold the same keys.
 */
package app.encoding;

import java.util.Iterator;

public final class MapKeySet extends ImmutableSet {
  public final transient ImmutableMap map;
  public final transient ImmutableList list;

  public MapKeySet(ImmutableMap map, ListSlice metadataList) {
    this.map = map;
    this.list = metadataList;
  }

  @Override
  public boolean contains(Object target) {
    // A key mapped to null counts as absent.
    return map.get(target) != null;
  }

  @Override
  public int copyIntoArray(Object[] dst) {
    return list.copyIntoArray(dst);
  }

  @Override
  public Iterator iterator() {
    return list.listIterator(0);
  }

  @Override
  public int size() {
    return map.size();
  }
}
