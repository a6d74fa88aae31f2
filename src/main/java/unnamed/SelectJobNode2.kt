/*
 * Job completion handler for a select clause: whatever the cause, it runs block as the select's
 * result only if trySelect wins.
 */
package unnamed

import kotlinx.coroutines.JobNode
import kotlinx.coroutines.intrinsics.startCoroutineCancellable
import kotlinx.coroutines.selects.SelectInstance

class SelectJobNode2<R>(
		val select: SelectInstance<R>,
		val block: suspend () -> R
) : JobNode() {
	override fun invoke(cause: Throwable?) {
		if (select.trySelect()) block.startCoroutineCancellable(select.completion)
	}
}
