// Stand-in for androidx.collection.SimpleArrayMap with the public size field that the copies in collections/ and
// options/ read; it hands on to the real map and keeps the field in step.
package collections;

public class SimpleArrayMap extends androidx.collection.SimpleArrayMap<Object, Object> {
    public int size;

    public SimpleArrayMap(int capacity) {
        super(capacity);
    }

    public SimpleArrayMap(SimpleArrayMap map) {
        super(map);
        size = size();
    }

    @Override
    public Object put(Object key, Object value) {
        Object old = super.put(key, value);
        size = size();
        return old;
    }

    @Override
    public Object removeAt(int index) {
        Object old = super.removeAt(index);
        size = size();
        return old;
    }

    @Override
    public void clear() {
        super.clear();
        size = 0;
    }
}
