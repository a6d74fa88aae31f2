/*
 * Walks a char array front to back and reports exhaustion as NoSuchElementException.
 */
package unnamed

import java.util.NoSuchElementException
import kotlin.collections.CharIterator

internal class CharArrayIterator(private val array: CharArray) : CharIterator() {
    private var index = 0

    override fun hasNext(): Boolean = index < array.size

    override fun nextChar(): Char = try {
        array[index++]
    } catch (e: ArrayIndexOutOfBoundsException) {
        // Undoes the failed read's increment, so index stays at array.size.
        index--
        throw NoSuchElementException(e.message)
    }
}
