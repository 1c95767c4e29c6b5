// Stand-in for Kotlin's IntArray.copyInto as collections/CircularIntArray.java calls it.
package arrays;

public final class ArrayCopy {
    public static void copyRange(int destinationOffset, int startIndex, int endIndex, int[] source, int[] destination) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }
}
