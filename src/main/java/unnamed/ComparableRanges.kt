package unnamed

/**
 * The closed range start..endInclusive of two comparable values (both ends included).
 */
object ComparableRanges {
    fun <T : Comparable<T>> rangeTo(start: T, endInclusive: T): ClosedRange<T> = start..endInclusive
}
