/*
 * Empty sequence whose drop and take return itself, since slicing an empty sequence stays empty
 * for any n.
 */
package unnamed

import kotlin.collections.EmptyIterator
import kotlin.sequences.DropTakeSequence

internal object EmptyDropTakeSequence : Sequence<Nothing>, DropTakeSequence<Nothing> {
    override fun iterator(): Iterator<Nothing> = EmptyIterator
    override fun drop(n: Int): Sequence<Nothing> = this
    override fun take(n: Int): Sequence<Nothing> = this
}
