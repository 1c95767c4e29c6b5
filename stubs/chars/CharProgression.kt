// Stand-in for kotlin.ranges.CharProgression (step 1), the base that chars/CharRange.kt extends.
package chars

open class CharProgression(val start: Char, val endInclusive: Char)
