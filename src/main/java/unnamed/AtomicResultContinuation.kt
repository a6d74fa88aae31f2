/*
 * Continuation that stores each resumed value in an AtomicReference for a caller to read
 * afterwards, runs with an empty coroutine context, and rethrows any resumed exception straight to
 * whoever resumes it.
 */
package unnamed

import arrow.core.Continuation
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class AtomicResultContinuation<A>(val result: AtomicReference<A> = AtomicReference()): Continuation<A> {
    override val context: CoroutineContext = EmptyCoroutineContext
    override fun resume(value: A) {
        return result.set(value)
    }

    override fun resumeWithException(exception: Throwable) {
        throw exception
    }
}
