package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.a
import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot
import kotlinx.coroutines.flow.internal.EMPTY_RESUMES
import kotlinx.coroutines.suspendCancellableCoroutine

class SharedFlowSlot : AbstractSharedFlowSlot<StateFlowOwner>() {
    @kotlin.jvm.Volatile
    var _state: Any? = null // null when slot is free, [a] when allocated, the waiting continuation while suspended

    /**
     * Runs under the flow's lock; fails if _state already holds a or a waiting continuation.
     */
    override fun allocateLocked(flow: StateFlowOwner): Boolean {
        if (_state != null) return false // not free
        _state = a
        return true
    }

    /**
     * Freeing has no waiter to resume, so EMPTY_RESUMES is returned.
     */
    override fun freeLocked(flow: StateFlowOwner): Array<Continuation<Unit>?> {
        _state = null
        return EMPTY_RESUMES
    }

    // Suspends until resumed; resumes at once if the slot is no longer in its allocated state
    suspend fun awaitSlot() = suspendCancellableCoroutine<Unit> sc@ { cont ->
        if (stateUpdater.compareAndSet(this, a, cont)) return@sc
        // The CAS failed because _state was no longer a, so resume now rather than suspend
        // forever.
        cont.resume(Unit)
    }

    companion object {
        @JvmField
        val stateUpdater = AtomicReferenceFieldUpdater.newUpdater(
            SharedFlowSlot::class.java, Any::class.java, "_state")
    }
}
