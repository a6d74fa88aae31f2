/*
 * Job whose children's failures never cancel it, because childCancelled always returns false.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.JobImpl

class NonCancellingJob(parent: Job?): JobImpl(parent) {
    override fun childCancelled(cause: Throwable): Boolean {
        return false
    }
}
