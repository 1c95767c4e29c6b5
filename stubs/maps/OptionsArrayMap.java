// Stand-in for Glide's CachedHashCodeArrayMap, the map that options/Options.java keeps its values in.
package maps;

import collections.SimpleArrayMap;

public final class OptionsArrayMap extends SimpleArrayMap {
    public OptionsArrayMap(int capacity) {
        super(capacity);
    }
}
