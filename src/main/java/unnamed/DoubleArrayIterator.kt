/*
 * Iterates a DoubleArray in order and reports running past the end as NoSuchElementException.
 */
package unnamed

import java.util.NoSuchElementException

import kotlin.collections.DoubleIterator

/**
 * An iterator over an array of doubles.
 */
internal class DoubleArrayIterator(private val array: DoubleArray) : DoubleIterator() {
    private var index = 0

    override fun hasNext(): Boolean = index < array.size

    override fun nextDouble(): Double {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the increment so the index stays at the array size and hasNext stays false
            // after a failed call.
            index--
            throw NoSuchElementException(e.message)
        }
    }

}
