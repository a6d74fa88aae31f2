/*
 * Iterates an IntArray as primitive ints without boxing.
 */
package unnamed

import java.util.NoSuchElementException
import kotlin.collections.IntIterator

class IntArrayIterator(val array: IntArray) : IntIterator() {
    var index = 0

    override fun hasNext(): Boolean = index < array.size

    override fun nextInt(): Int {
        return try {
            array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the post-increment, so a call past the end leaves index at array.size and
            // hasNext stays false.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
