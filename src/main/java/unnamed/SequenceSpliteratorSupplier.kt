/*
 * Supplies an ordered spliterator of unknown size over a Kotlin sequence; each get call starts a
 * fresh iterator on the sequence.
 */
package unnamed

import java.util.Spliterator
import java.util.function.Supplier

class SequenceSpliteratorSupplier(
    private val sequence: Sequence<Any?>
) : Supplier<Any?> {
    override fun get(): Any? {
        return java.util.Spliterators
            .spliteratorUnknownSize(sequence.iterator(), Spliterator.ORDERED)
    }
}
