/*
 * Resumes a cancellable continuation with the final outcome of the job this node is attached to
 * when it runs as that job's completion handler.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.JobNode
import kotlinx.coroutines.unboxState
import kotlin.Result

class CancellableResumeNode<T>(
    val continuation: CancellableContinuationImpl<T>
) : JobNode() {

    override fun invoke(cause: Throwable?) {
        val state = job.state
        // The cause argument is ignored; the result comes from the job's final state, unboxed
        // before resuming.
        if (state is CompletedExceptionally) {
            continuation.resumeWith(Result.failure(state.cause))
        } else {
            continuation.resumeWith(Result.success(unboxState(state) as T))
        }
    }
}
