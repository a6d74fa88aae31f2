package unnamed

import kotlin.jvm.internal.Ref

/**
 * Groups elements of the original [Grouping] by the key of each element
 * and counts the elements in each group.
 *
 * @return A [Map] associating the key of each group with the number of elements in the group.
 */
@SinceKotlin("1.1")
public fun <T, K> Grouping<T, K>.eachCount(): Map<K, Int> {
    // LinkedHashMap keeps keys in first-seen order. Values are IntRef while counting and Int
    // afterwards. For example, a, b, a gives {a=2, b=1}.
    val counts = LinkedHashMap<K, Any>()
    val iterator = sourceIterator()
    while (iterator.hasNext()) {
        val key = keyOf(iterator.next())
        var counter = counts[key]
        // A new key gets a fresh counter; a repeated key increments its existing one.
        if (counter == null && !counts.containsKey(key)) {
            counter = Ref.IntRef()
        }
        counter as Ref.IntRef
        counter.element++
        counts[key] = counter
    }
    // replace each mutable counter by its final count
    for (entry in counts.entries) {
        entry.setValue((entry.value as Ref.IntRef).element)
    }
    // Holds because the loop above replaced every value with an Int.
    @Suppress("UNCHECKED_CAST")
    return counts as Map<K, Int>
}
