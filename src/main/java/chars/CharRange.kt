package chars

/**
 * A closed range of values of type `Char`.
 */
public class CharRange(
    start: Char,
    endInclusive: Char
) : CharProgression(start, endInclusive) {

    /**
     * All empty ranges are equal whatever their bounds, so 'b'..'a' equals 'z'..'y'.
     */
    public override fun equals(other: Any?): Boolean = other is CharRange && (start > endInclusive && other.start > other.endInclusive ||
           (start == other.start && endInclusive == other.endInclusive))

    /**
     * Every empty range hashes to -1, which matches equals.
     */
    public override fun hashCode(): Int = if (start > endInclusive) -1 else (31 * start.code + endInclusive.code)

    public override fun toString(): String = "$start..$endInclusive"

    public companion object {
        init {
            // An empty range of values of type Char, built when the class loads.
            CharRange('\u0001', '\u0000')
        }
    }
}
