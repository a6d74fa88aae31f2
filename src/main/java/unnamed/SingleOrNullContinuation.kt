/*
 * Continuation state for a suspended singleOrNull call on a receive channel: it keeps the resumed
 * result and a label, and on resumption calls singleOrNull again with itself so its state machine
 * continues.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.singleOrNull

class SingleOrNullContinuation<E>(continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    /**
     * Keep the channel references that must survive across suspension points.
     */
    var processedChannel: Any? = null
    var singleChannel: Any? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the highest bit flags this continuation as resuming, so the re-entered function
        // restores its state from here instead of starting over.
        label = label or Int.MIN_VALUE
        // Resumes singleOrNull with this continuation; the receiver is restored from the continuation state
        @Suppress("UNCHECKED_CAST")
        val resume = ReceiveChannel<E>::singleOrNull as (ReceiveChannel<E>?, Continuation<Any?>) -> Any?
        return resume(null, this)
    }
}
