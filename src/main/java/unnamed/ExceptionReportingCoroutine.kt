/*
 * Coroutine base that passes uncaught job exceptions to handleCoroutineException with its context;
 * returning true marks each exception as handled.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.handleCoroutineException

internal open class ExceptionReportingCoroutine(context: CoroutineContext, active: Boolean) :
    AbstractCoroutine<Unit>(context, initParentJob = true, active = active) {
    override fun handleJobException(exception: Throwable): Boolean {
        handleCoroutineException(context, exception)
        return true
    }
}
