/*
 * Maps int keys to objects in two parallel arrays whose first size slots keep the keys in
 * ascending order, so get and put can use a binary search. put either overwrites an existing key
 * or inserts at the search position, shifting later entries right. append skips the search when
 * the key is larger than every stored key. Slots holding DELETED count as absent. When garbage is
 * set, compact squeezes them out before size, valueAt, toString and full-array inserts rely on
 * positions.
 */
package app.collections;

import util.AppNames;

public final class SparseArrayCompat<E> implements Cloneable {

    /**
     * Marker stored in values for a slot whose key counts as absent: get skips it, put reuses it
     * and compact drops it.
     */
    public static final Object DELETED = new Object();

    /**
     * When true, DELETED slots may remain, so the methods that depend on positions or on a full
     * array compact first.
     */
    public boolean garbage = false;

    public int[] keys;

    public Object[] values;

    public int size;

    /**
     * Chooses the smallest (1 << shift) - 12 that is at least 40, trying shift from 4 upward, then
     * divides it by 4. The values 4 and 20 fall short and 52 fits, so both arrays start with 13
     * slots.
     */
    public SparseArrayCompat() {
        int capacity = 40;
        int shift = 4;
        while (true) {
            if (shift < 32) {
                int candidate = (1 << shift) - 12;
                if (40 <= candidate) {
                    capacity = candidate;
                    break;
                }
                shift++;
            } else {
                break;
            }
        }
        int length = capacity / 4;
        this.keys = new int[length];
        this.values = new Object[length];
    }

    /**
     * Appends without searching when the map is empty or the key exceeds the last stored key. Any
     * other key goes through put, so ordering and overwriting behave the same either way.
     */
    public final void append(int key, E value) {
        int currentSize = this.size;
        if (currentSize == 0 || key > this.keys[currentSize - 1]) {
            if (this.garbage && currentSize >= this.keys.length) {
                compact();
            }
            int count = this.size;
            if (count >= this.keys.length) {
                // Growth applies the constructor's rule to (count + 1) * 4. With 13 full slots, 56
                // is needed, 52 is too small and 116 fits, so the new arrays get 29 slots.
                int capacity = (count + 1) * 4;
                int shift = 4;
                while (true) {
                    if (shift >= 32) {
                        break;
                    }
                    int candidate = (1 << shift) - 12;
                    if (capacity <= candidate) {
                        capacity = candidate;
                        break;
                    }
                    shift++;
                }
                int length = capacity / 4;
                int[] newKeys = new int[length];
                Object[] newValues = new Object[length];
                int[] oldKeys = this.keys;
                System.arraycopy(oldKeys, 0, newKeys, 0, oldKeys.length);
                Object[] oldValues = this.values;
                System.arraycopy(oldValues, 0, newValues, 0, oldValues.length);
                this.keys = newKeys;
                this.values = newValues;
            }
            this.keys[count] = key;
            this.values[count] = value;
            this.size = count + 1;
            return;
        }
        put(key, value);
    }

    public final void put(int key, E value) {
        int[] currentKeys = this.keys;
        int index = AppNames.binarySearch(this.size, key, currentKeys);
        if (index >= 0) {
            this.values[index] = value;
            return;
        }
        int insertAt = ~index;
        int currentSize = this.size;
        // A DELETED slot at the insertion point lies between the neighbouring keys, so writing the
        // new key there keeps the order without shifting anything.
        if (insertAt < currentSize && this.values[insertAt] == DELETED) {
            this.keys[insertAt] = key;
            this.values[insertAt] = value;
            return;
        }
        if (this.garbage && currentSize >= currentKeys.length) {
            // Compaction moves entries down, so the insertion point found earlier is stale and
            // must be searched for again.
            compact();
            currentKeys = this.keys;
            insertAt = ~AppNames.binarySearch(this.size, key, currentKeys);
        }
        int count = this.size;
        if (count >= currentKeys.length) {
            int capacity = (count + 1) * 4;
            int shift = 4;
            while (true) {
                if (shift >= 32) {
                    break;
                }
                int candidate = (1 << shift) - 12;
                if (capacity <= candidate) {
                    capacity = candidate;
                    break;
                }
                shift++;
            }
            int length = capacity / 4;
            int[] newKeys = new int[length];
            Object[] newValues = new Object[length];
            int[] oldKeys = this.keys;
            System.arraycopy(oldKeys, 0, newKeys, 0, oldKeys.length);
            Object[] oldValues = this.values;
            System.arraycopy(oldValues, 0, newValues, 0, oldValues.length);
            this.keys = newKeys;
            this.values = newValues;
        }
        int total = this.size;
        // Shifts the tail right by one to open the slot. With keys 2, 5, 9, putting 7 gives
        // insertAt 2, moves 9 to index 3 and stores 7 at index 2.
        if (total - insertAt != 0) {
            int[] shiftedKeys = this.keys;
            int next = insertAt + 1;
            System.arraycopy(shiftedKeys, insertAt, shiftedKeys, next, total - insertAt);
            Object[] shiftedValues = this.values;
            System.arraycopy(shiftedValues, insertAt, shiftedValues, next, this.size - insertAt);
        }
        this.keys[insertAt] = key;
        this.values[insertAt] = value;
        this.size++;
    }

    /**
     * Returns fallback when the key is absent or its slot holds DELETED; otherwise it returns the
     * stored value, which may itself be null.
     */
    public final Object get(int key, Integer fallback) {
        int index = AppNames.binarySearch(this.size, key, this.keys);
        if (index >= 0) {
            Object value = this.values[index];
            if (value != DELETED) {
                return value;
            }
        }
        return fallback;
    }

    // Removes deleted entries and moves the remaining ones to the front.
    public final void compact() {
        int count = this.size;
        int[] currentKeys = this.keys;
        Object[] currentValues = this.values;
        int target = 0;
        // Keeps the relative order, so the keys stay ascending. For keys 1, 4, 7 with 4 DELETED, 7
        // moves to index 1, its old value slot is nulled and size becomes 2.
        for (int source = 0; source < count; source++) {
            Object value = currentValues[source];
            if (value != DELETED) {
                if (source != target) {
                    currentKeys[target] = currentKeys[source];
                    currentValues[target] = value;
                    currentValues[source] = null;
                }
                target++;
            }
        }
        this.garbage = false;
        this.size = target;
    }

    @Override
    public final SparseArrayCompat<E> clone() {
        try {
            // The copy gets its own key and value arrays, so later inserts on either map leave the
            // other alone; the stored values are shared.
            SparseArrayCompat sparseArrayCompat = (SparseArrayCompat) super.clone();
            sparseArrayCompat.keys = (int[]) this.keys.clone();
            sparseArrayCompat.values = (Object[]) this.values.clone();
            return sparseArrayCompat;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public final E valueAt(int index) {
        if (this.garbage) {
            compact();
        }
        return (E) this.values[index];
    }

    public final int size() {
        if (this.garbage) {
            compact();
        }
        return this.size;
    }

    @Override
    public final String toString() {
        if (size() <= 0) {
            return "{}";
        }
        StringBuilder builder = new StringBuilder(this.size * 28);
        builder.append('{');
        for (int index = 0; index < this.size; index++) {
            if (index > 0) {
                builder.append(", ");
            }
            if (this.garbage) {
                compact();
            }
            builder.append(this.keys[index]);
            builder.append('=');
            E value = valueAt(index);
            // A map stored as its own value prints as (this Map) instead of recursing into
            // toString.
            if (value != this) {
                builder.append(value);
            } else {
                builder.append("(this Map)");
            }
        }
        builder.append('}');
        return builder.toString();
    }
}
