/*
 * Iterates ULong values from first to last by a signed step.
 */
package unnamed

import kotlin.SinceKotlin
import kotlin.collections.ULongIterator

@SinceKotlin("1.3")
class ULongProgressionIterator(first: ULong, last: ULong, step: Long) : ULongIterator() {
    private val finalElement = last
    private var hasNext: Boolean = if (step > 0L) first <= last else first >= last
    /**
     * A negative step wraps, e.g. -1 becomes 2^64-1, so adding it decrements.
     */
    private val step = step.toULong()
    private var next = if (hasNext) first else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun nextULong(): ULong {
        val value = next
        // Reaching last ends iteration, so last must be hit exactly: first 1, last 5, step 2
        // yields 1, 3, 5.
        if (value == finalElement) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        }
        else {
            next += step
        }
        return value
    }
}
