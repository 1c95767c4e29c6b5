/*
 * Index-based iterator over ArrayMap keys (mode 0), ArrayMap values (mode 1) or ObjectArray
 * elements (any other mode; the ObjectArray constructor sets 2). It takes the source size at
 * construction and moves cursor up to it. remove deletes the last returned element, steps cursor
 * back and lowers size, so iteration goes on with the element that shifted into that slot.
 */
package collections;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class MapIterator implements Iterator, KMappedMarker {

    public int cursor;
    public boolean canRemove;
    public int size;
    public int mode;
    public Object source;

    public MapIterator(int size) {
        this.size = size;
    }

    public MapIterator(ObjectArray objectArray) {
        this(objectArray.size);
        mode = 2;
        source = objectArray;
    }

    public MapIterator(ArrayMap arrayMap, int mode) {
        this(arrayMap.size);
        this.mode = mode;
        source = arrayMap;
    }

    @Override
    public boolean hasNext() {
        // size is a count held by this iterator, so changes made to the source outside this
        // iterator are not reflected.
        return cursor < size;
    }

    @Override
    public Object next() {
        if (hasNext()) {
            Object element;
            int index = this.cursor;
            switch (this.mode) {
                case 0:
                    element = ((ArrayMap) this.source).keyAt(index);
                    break;
                case 1:
                    element = ((ArrayMap) this.source).valueAt(index);
                    break;
                default:
                    element = ((ObjectArray) this.source).array[index];
                    break;
            }
            this.cursor++;
            // canRemove allows exactly one remove for each next.
            this.canRemove = true;
            return element;
        }
        throw new NoSuchElementException();
    }

    @Override
    public void remove() {
        if (this.canRemove) {
            // Example: after next returned index 2, cursor is 3. remove deletes index 2 and sets
            // cursor to 2, so the next call returns the element that moved down into slot 2.
            int index = this.cursor - 1;
            this.cursor = index;
            switch (this.mode) {
                case 0:
                    ((ArrayMap) this.source).removeAt(index);
                    break;
                case 1:
                    ((ArrayMap) this.source).removeAt(index);
                    break;
                default:
                    ((ObjectArray) this.source).removeAt(index);
                    break;
            }
            this.size--;
            this.canRemove = false;
            return;
        }
        throw new IllegalStateException("Call next() before removing an element.");
    }
}
