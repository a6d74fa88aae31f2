/*
 * Walks a FloatArray from index 0 upward and turns a read past the end into
 * NoSuchElementException.
 */
package unnamed

import java.util.NoSuchElementException

import kotlin.collections.FloatIterator

class FloatArrayIterator(val array: FloatArray): FloatIterator() {
    var index: Int = 0

    override fun hasNext(): Boolean {
        return this.index < array.size
    }

    override fun nextFloat(): Float {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the increment so index stays at array.size, for example 3 for three elements,
            // and hasNext stays false.
            -- this.index
            throw NoSuchElementException(e.message)
        }
    }
}
