/*
 * Closed range of doubles in which every empty range equals every other empty range and hashes to
 * -1, so equals and hashCode stay consistent.
 */
package unnamed

import kotlin.ranges.ClosedFloatingPointRange

class DoubleRange(override val start: Double, override val endInclusive: Double): ClosedFloatingPointRange<Double> {
    override fun lessThanOrEquals(a: Double, b: Double): Boolean = a <= b

    override fun contains(value: Double): Boolean = value >= start && value <= endInclusive
    /**
     * Written as a negation so that a NaN bound gives an empty range: for 1.0..NaN the comparison
     * is false, so the range is empty.
     */
    override fun isEmpty(): Boolean = !(start <= endInclusive)

    override fun equals(other: Any?): Boolean =
        other is DoubleRange && (isEmpty() && other.isEmpty() ||
                start == other.start && endInclusive == other.endInclusive)

    override fun hashCode(): Int =
        if (isEmpty()) -1 else 31 * start.hashCode() + endInclusive.hashCode()

    override fun toString(): String = "$start..$endInclusive"

}
