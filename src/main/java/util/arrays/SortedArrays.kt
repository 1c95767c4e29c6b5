package util.arrays

object SortedArrays {
    val EMPTY_OBJECTS: Array<Any?> = arrayOfNulls(0)
    val EMPTY_INTS: IntArray = IntArray(0)
    val EMPTY_LONGS: LongArray = LongArray(0)

    /**
     * Expects the first size elements sorted ascending; returns the index of a match. For [1, 3,
     * 5], size 3, value 4 gives -3.
     */
    fun binarySearchInts(size: Int, value: Int, array: IntArray): Int {
        var low = 0
        var high = size - 1
        while (low <= high) {
            // ushr keeps the midpoint correct even when low + high exceeds Int.MAX_VALUE.
            val mid = (low + high) ushr 1
            val midVal = array[mid]
            if (midVal < value) {
                low = mid + 1
            } else if (midVal <= value) {
                return mid
            } else {
                high = mid - 1
            }
        }
        // not found: complement of the insertion point
        return low.inv()
    }

    /**
     * Same contract as binarySearchInts; size 0 always returns -1.
     */
    fun binarySearchLongs(array: LongArray, size: Int, value: Long): Int {
        var low = 0
        var high = size - 1
        while (low <= high) {
            val mid = (low + high) ushr 1
            val midVal = array[mid]
            if (midVal < value) {
                low = mid + 1
            } else if (midVal <= value) {
                return mid
            } else {
                high = mid - 1
            }
        }
        // not found: complement of the insertion point
        return low.inv()
    }
}
