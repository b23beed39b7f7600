/*
 * List view over a RegularImmutableMapEntrySet: size mirrors the set, and get(i) builds a fresh
 * immutable entry from the set's entries array.
 */
package app.encoding;

import checks.IndexChecks;
import java.util.AbstractMap;

public final class MapEntryList extends ImmutableList {
    public final RegularImmutableMapEntrySet map;

    public MapEntryList(RegularImmutableMapEntrySet regularImmutableMapEntrySet) {
        this.map = regularImmutableMapEntrySet;
    }

    @Override
    public final Object get(int i) {
        // An index below zero or at least size fails here, before the array is read.
        IndexChecks.checkElementIndex(i, this.map.size());
        Object[] entries = this.map.entries;
        // Keys and values are stored interleaved.
        int keyIndex = i + i;
        Object key = entries[keyIndex];
        // The getClass calls make a null key or value throw NullPointerException at this point.
        key.getClass();
        Object value = this.map.entries[keyIndex + 1];
        value.getClass();
        return new AbstractMap.SimpleImmutableEntry(key, value);
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
