/*
 * Iterates a BooleanArray front to back with a moving index.
 */
package unnamed

internal class BooleanArrayIterator(private val array: BooleanArray) : BooleanIterator() {
    private var index = 0
    override fun hasNext(): Boolean = index < array.size
    override fun nextBoolean(): Boolean {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the increment so a failed call leaves index at size before rethrowing as
            // NoSuchElementException.
            index--
            throw java.util.NoSuchElementException(e.message)
        }
    }
}
