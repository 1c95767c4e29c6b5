// Stand-in for the obfuscated entry-set view that collections/ArrayMap.java builds as new h0_2(map, 2).
package androidx.datastore.preferences.protobuf;

import collections.ArrayMap;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;

public final class h0_2 extends AbstractSet {
    public final ArrayMap map;

    public h0_2(ArrayMap map, int kind) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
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
