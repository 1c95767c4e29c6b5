// Stand-in for androidx.collection's ArrayMap entry set view, which collections/ArrayMap.java builds as new EntrySet(map, 2).
package collections;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;

public final class EntrySet extends AbstractSet {
    public final ArrayMap map;

    public EntrySet(ArrayMap map, int kind) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        // Entries are copies, so setValue or iterator remove leave the map unchanged, unlike
        // ArrayMap's entry set, which writes through to the map.
        ArrayList entries = new ArrayList();
        for (int i = 0; i < map.size; i++) {
            entries.add(new AbstractMap.SimpleEntry(map.keyAt(i), map.valueAt(i)));
        }
        return entries.iterator();
    }

    @Override
    public int size() {
        return map.size;
    }
}
