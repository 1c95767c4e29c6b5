// Stand-in for androidx.collection.ArraySet's storage (size, array, removeAt) as collections/MapIterator.java reads it.
package collections;

public class ObjectArray {
    public int size;
    public Object[] array = new Object[0];

    public Object removeAt(int index) {
        Object old = array[index];
        System.arraycopy(array, index + 1, array, index, size - index - 1);
        array[--size] = null;
        return old;
    }
}
