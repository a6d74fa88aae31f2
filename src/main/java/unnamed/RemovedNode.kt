package unnamed

import kotlinx.coroutines.internal.LockFreeLinkedListNode

/**
 * Represents a node that is removed.
 */
class RemovedNode(
    @JvmField val node: LockFreeLinkedListNode
) {
    /**
     * Prints as Removed[...] around the wrapped node's own toString.
     */
    override fun toString(): String = "Removed[$node]"
}
