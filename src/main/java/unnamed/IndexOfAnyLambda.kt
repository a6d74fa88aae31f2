/*
 * Finds the first of several delimiters at or after startIndex and returns its index paired with
 * the matched delimiter's length, or null when none occurs.
 */
package unnamed

class IndexOfAnyLambda(private val delimiters: List<String>,
                       private val ignoreCase: Boolean) : (CharSequence, Int) -> Pair<Int, Int>? {
    override fun invoke(input: CharSequence, startIndex: Int): Pair<Int, Int>? {
        return input.findAnyOf(delimiters, startIndex, ignoreCase)?.let { it.first to it.second.length }
    }
}
