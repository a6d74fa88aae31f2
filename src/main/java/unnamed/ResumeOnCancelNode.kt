/*
 * Job node that resumes its continuation with Unit whenever invoked, ignoring the cause, including
 * null.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.JobNode

internal class ResumeOnCancelNode(private val continuation: Continuation<Unit>) : JobNode() {
  override fun invoke(cause: Throwable?) {
    continuation.resume(Unit)
  }
}
