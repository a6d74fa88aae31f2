/*
 * Completion handler for a select clause: when the job completes, it claims the select and, only
 * if that succeeds, calls selectAwaitCompletion with block.
 */
package unnamed

import kotlinx.coroutines.JobNode
import kotlinx.coroutines.selects.SelectInstance

class SelectJobNode<T, R>(
    private val select: SelectInstance<R>,
    private val block: suspend (T) -> R
) : JobNode() {
    override fun invoke(cause: Throwable?) {
        if (select.trySelect()) {
            job.selectAwaitCompletion(select, block)
        }
    }
}
