/*
 * Map built on SimpleArrayMap storage that adds the Map views and bulk key helpers. Each view
 * (entry set, key set, values) is created on first request and cached in a field, so later calls
 * return the same object, which is backed by this map. The bulk helpers compare the size before
 * and after to report whether the map changed.
 */
package collections;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ArrayMap extends SimpleArrayMap implements Map {
    public EntrySet entrySetCache;
    public KeySet keySetCache;
    public ValuesCollection valuesCache;

    public ArrayMap(final int capacity) {
        super(capacity);
    }

    public ArrayMap(final SimpleArrayMap map) {
        super(map);
    }

    @Override
    public final Set entrySet() {
        EntrySet entrySetCache = this.entrySetCache;
        if (entrySetCache != null) {
            return entrySetCache;
        }
        final EntrySet newEntrySet = new EntrySet(this, 2);
        this.entrySetCache = newEntrySet;
        return newEntrySet;
    }

    @Override
    public final Set keySet() {
        KeySet keySetCache = this.keySetCache;
        if (keySetCache != null) {
            return keySetCache;
        }
        final KeySet newKeySet = new KeySet(this);
        this.keySetCache = newKeySet;
        return newKeySet;
    }

    /**
     * Checks each element with containsKey and stops at the first miss; an empty collection
     * returns true.
     */
    public final boolean containsAllKeys(final Collection collection) {
        for (final Object next : collection) {
            if (!super.containsKey(next)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Keys absent from the map or repeated in the collection remove nothing. The result is true if
     * at least one entry was removed.
     */
    public final boolean removeAllKeys(final Collection collection) {
        final int oldSize = super.size;
        final Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            super.remove(iterator.next());
        }
        return oldSize != super.size;
    }

    public final boolean retainAllKeys(final Collection col) {
        final int oldSize = super.size;
        // Walks from the highest index down, so removeAt only shifts entries already visited.
        // Example: with size 3, removing index 1 moves the old index 2 into slot 1, which is never
        // revisited.
        for (int index = oldSize - 1; index >= 0; --index) {
            if (!col.contains(this.keyAt(index))) {
                this.removeAt(index);
            }
        }
        return oldSize != super.size;
    }

    @Override
    public final void putAll(final Map map) {
        final int oldSize = super.size;
        // Grows once to old size plus incoming count. That is an upper bound, since keys already
        // present only replace their values.
        this.ensureCapacity(map.size() + oldSize);
        final Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            final Map.Entry entry = (Map.Entry)iterator.next();
            this.put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public final Collection values() {
        ValuesCollection valuesCache = this.valuesCache;
        if (valuesCache != null) {
            return valuesCache;
        }
        final ValuesCollection newValues = new ValuesCollection(this);
        this.valuesCache = newValues;
        return newValues;
    }
}
