/*
 * Iterates a ShortArray from index 0 upward.
 */
package unnamed

import java.util.NoSuchElementException

class ShortArrayIterator(
    private val array: ShortArray
) : ShortIterator() {
    private var index = 0

    override fun hasNext() = index < array.size

    /**
     * A read past the end undoes the increment so the index stays at size, then throws
     * NoSuchElementException as the iterator contract requires.
     */
    override fun nextShort(): Short = try {
        array[index++]
    } catch (e: ArrayIndexOutOfBoundsException) {
        index--
        throw NoSuchElementException(e.message)
    }
}
