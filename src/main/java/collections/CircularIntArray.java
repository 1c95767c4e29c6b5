package collections;

import kotlin.collections.ArraysKt;

/**
 * Ring buffer of ints with a power-of-two capacity, where mask is capacity minus one and wraps
 * each index. addLast writes at tail and advances it; when tail meets head the buffer is full and
 * grows.
 */
public final class CircularIntArray {
    public int head;
    public int tail;
    public CircularIntArray() {
        // bitCount(8) is 1, so capacity stays 8 and mask 7; the other branch runs only if the
        // starting size is not a power of two.
        int bitCount = Integer.bitCount(8);
        int capacity = 8;
        if (bitCount != 1) {
            capacity = Integer.highestOneBit(7) << 1;
        }
        mask = capacity - 1;
        this.elements = new int[capacity];
    }

    public final void addLast(int value) {
        int[] current = this.elements;
        int tailIndex = this.tail;
        current[tailIndex] = value;
        // The mask wraps the index within capacity. Example: with capacity 8, tail 7 becomes (7 +
        // 1) & 7 = 0.
        tailIndex = mask & (tailIndex + 1);
        tail = tailIndex;
        if (tailIndex == this.head) {
            // Buffer is full: double the capacity and unwrap the elements
            int length = current.length;
            // headCount is the number of elements from head to the end of the array. They are
            // copied to the front, then indices 0 to head follow them, so the order from head
            // onward is kept and the new tail is the old length.
            int headCount = length - head;
            int newCapacity = length << 1;
            // Doubling turns negative once length is 2^30, since 2^31 overflows int. That case
            // ends in the exception below.
            if (newCapacity >= 0) {
                int[] grown = new int[newCapacity];
                ArraysKt.copyInto(current, grown, 0, this.head, length);
                current = this.elements;
                ArraysKt.copyInto(current, grown, headCount, 0, this.head);
                this.elements = grown;
                this.head = 0;
                this.tail = length;
                this.mask = newCapacity - 1;
                return;
            }
            throw new RuntimeException("Max array capacity exceeded");
        }
    }

    public int[] elements;
    public int mask;
}
