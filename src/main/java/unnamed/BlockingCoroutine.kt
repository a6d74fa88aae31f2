/*
 * Coroutine that, once it completes, wakes the thread blocked waiting for its result. It does this
 * through the installed time source when there is one, and through plain LockSupport otherwise.
 */
package unnamed

import java.util.concurrent.locks.LockSupport

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.AbstractTimeSource
import kotlinx.coroutines.EventLoop
import kotlinx.coroutines.timeSource

class BlockingCoroutine<T>(
    parentContext: CoroutineContext,
    val blockedThread: Thread,
    val eventLoop: EventLoop?
): AbstractCoroutine<T>(parentContext, true, true) {
    override fun afterCompletion(state: Any?) {
        val parkedThread = this.blockedThread
        // When completion runs on the blocked thread itself, that thread is not parked, so there
        // is nothing to wake.
        if (Thread.currentThread() == parkedThread) { return }
        // Unpark if current thread is not the parked one
        val currentTimeSource: AbstractTimeSource? = timeSource
        if (currentTimeSource != null) currentTimeSource.unpark(parkedThread) else LockSupport.unpark(parkedThread)
    }

    override val isScopedCoroutine: Boolean
        get() = true
}
