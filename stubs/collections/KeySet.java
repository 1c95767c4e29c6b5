// Stand-in for androidx.collection's ArrayMap key set view, walked by collections/MapIterator.java.
package collections;

import java.util.AbstractSet;
import java.util.Iterator;

public final class KeySet extends AbstractSet {
    public final ArrayMap map;

    public KeySet(ArrayMap map) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        return new MapIterator(map, 0);
    }

    @Override
    public int size() {
        return map.size;
    }
}
