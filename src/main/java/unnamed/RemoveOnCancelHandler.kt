/*
 * Cancellation handler that removes its linked list node whatever the cause, and names that node
 * in its text form.
 */
package unnamed

import kotlinx.coroutines.BeforeResumeCancelHandler
import kotlinx.coroutines.internal.LockFreeLinkedListNode

internal class RemoveOnCancelHandler(private val node: LockFreeLinkedListNode) : BeforeResumeCancelHandler() {
    override fun invoke(cause: Throwable?) {
        node.remove()
    }

    override fun toString(): String = "RemoveOnCancel[$node]"
}
