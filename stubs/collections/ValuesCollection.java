// Stand-in for androidx.collection's ArrayMap values view, walked by collections/MapIterator.java.
package collections;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ValuesCollection extends AbstractCollection {
    public final ArrayMap map;

    public ValuesCollection(ArrayMap map) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        return new MapIterator(map, 1);
    }

    @Override
    public int size() {
        return map.size;
    }
}
