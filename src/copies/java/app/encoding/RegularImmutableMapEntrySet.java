/*
 * Entry-set view of an ImmutableMap whose entries array stores count key/value pairs. Iteration
 * and copyTo both go through a MapEntryList that is created on first use and kept in the inherited
 * asList field.
 */
package app.encoding;

import java.util.Iterator;
import java.util.Map;

public final class RegularImmutableMapEntrySet extends ImmutableSet {
    public final transient ImmutableMap map;
    public final transient Object[] entries;
    public final transient int count;

    public RegularImmutableMapEntrySet(ImmutableMap immutableMap, Object[] entries, int count) {
        this.map = immutableMap;
        this.entries = entries;
        this.count = count;
    }

    @Override
    public final boolean contains(Object object) {
        if (object instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) object;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // Membership is decided by looking the key up in the map and comparing values. An
            // entry with a null value is therefore never contained, while any Map.Entry with an
            // equal key and value is contained.
            if (value != null && value.equals(this.map.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int copyTo(Object[] target) {
        ImmutableList asList = this.asList;
        // The view is built once here or in iterator and then reused by both.
        if (asList == null) {
            asList = new MapEntryList(this);
            this.asList = asList;
        }
        return asList.copyTo(target);
    }

    @Override
    public final Iterator iterator() {
        ImmutableList asList = this.asList;
        if (asList == null) {
            asList = new MapEntryList(this);
            this.asList = asList;
        }
        return asList.listIterator(0);
    }

    @Override
    public final int size() {
        return this.count;
    }
}
