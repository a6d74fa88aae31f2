/*
 * Read-only view whose get maps each index through reverseElementIndex, with size and contents
 * read live from delegate.
 */
package unnamed

open class ReversedList<T>(private val delegate: List<T>) : AbstractList<T>() {
        override val size: Int get() = delegate.size
        override fun get(index: Int): T = delegate[reverseElementIndex(index)]
    }
