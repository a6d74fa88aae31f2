package unnamed

import kotlin.SinceKotlin
import kotlin.collections.UIntIterator

/**
 * An iterator over a progression of values of type `UInt`.
 * @property step the number by which the value is incremented on each step.
 */
@SinceKotlin("1.3")
internal class UIntProgressionIterator(first: UInt, last: UInt, step: Int) : UIntIterator() {

    private val last: UInt = last
    private var hasNext: Boolean = if (step > 0) first <= last else first >= last
    /**
     * A negative step wraps to a large UInt, and wrapping addition then subtracts: 5u +
     * (-1).toUInt() is 4u.
     */
    private val step = step.toUInt()

    private var next = if (hasNext) first else last

    override fun hasNext(): Boolean = hasNext

    override fun nextUInt(): UInt {
        val value = next
        // Ending on equality with last means next is never advanced beyond it.
        if (value == last) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        } else {
            next += step
        }
        return value
    }
}
