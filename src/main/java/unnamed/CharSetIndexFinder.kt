/*
 * Finds the first of a set of characters at or after an index, as a position with match length 1,
 * or null.
 */
package unnamed

internal class CharSetIndexFinder(
    private val chars: CharArray,
    private val ignoreCase: Boolean,
) : (CharSequence, Int) -> Pair<Int, Int>? {
    override fun invoke(sequence: CharSequence, index: Int): Pair<Int, Int>? {
        val found = sequence.indexOfAny(chars, startIndex = index, ignoreCase = ignoreCase)
        return if (found < 0) null else Pair(found, 1)
    }
}
