package util.arrays

object SortedArrays {
    val EMPTY_OBJECTS: Array<Any?> = arrayOfNulls(0)
    val EMPTY_INTS: IntArray = IntArray(0)
    val EMPTY_LONGS: LongArray = LongArray(0)

    /**
     * Expects the first max elements sorted ascending; returns the index of a match. For [1, 3,
     * 5], max 3, input 4 gives -3.
     */
    fun binarySearchInts(max: Int, input: Int, array: IntArray): Int {
        var low = 0
        var high = max + -1
        while (low <= high) {
            // ushr keeps the midpoint correct even when low + high exceeds Int.MAX_VALUE.
            val mid = (low + high) ushr 1
            val midVal = array[mid]
            if (midVal < input) {
                low = mid + 1
            } else if (midVal <= input) {
                return mid
            } else {
                high = mid + -1
            }
        }
        // not found: complement of the insertion point
        return low.inv()
    }

    /**
     * Same contract as binarySearchInts; max 0 always returns -1.
     */
    fun binarySearchLongs(array: LongArray, max: Int, input: Long): Int {
        var low = 0
        var high = max + -1
        while (low <= high) {
            val mid = (low + high) ushr 1
            val midVal = array[mid]
            if (midVal < input) {
                low = mid + 1
            } else if (midVal <= input) {
                return mid
            } else {
                high = mid + -1
            }
        }
        // not found: complement of the insertion point
        return low.inv()
    }
}
