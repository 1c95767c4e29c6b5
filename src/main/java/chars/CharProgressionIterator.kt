/*
 * Yields characters from first toward last by adding step to each character code.
 */
package chars

public class CharProgressionIterator(
    first: Char,
    last: Char,
    step: Int
) : Iterator<Char> {

    val step = step
    val last: Int = last.code
    /**
     * For a positive step, first after last makes the iterator empty, and next then starts at
     * last.
     */
    var hasNext = if (step > 0) first.compareTo(last) <= 0 else first.compareTo(last) >= 0
    var next: Int = if (hasNext) first.code else this.last

    public override fun hasNext(): Boolean = hasNext

    public override fun next(): Char {
        val value = next
        // Reaching last clears hasNext, so any further call throws NoSuchElementException.
        if (value == last) {
            if (!hasNext) throw kotlin.NoSuchElementException()
            hasNext = false
        }
        else {
            next = step + value
        }
        return value.toChar()
    }
}
