/*
 * Interrupts the thread that created it once a coroutine Job starts cancelling, so blocking work
 * on that thread can stop. The state in _state moves only forward: 0 working, 1 finished, 2
 * interrupting, 3 interrupted. install registers invoke as a cancelling handler. invoke moves
 * state 0 to 2, interrupts the thread, then sets 3. dispose either moves 0 to 1 and removes the
 * handler, or waits for 3 and clears the interrupt flag.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job

class BlockingThreadInterrupter(val job: Job) : (Throwable?) -> Unit {

    @Volatile
    private var _state = 0 // 0: working, 1: finished, 2: interrupting, 3: interrupted

    var handle: DisposableHandle? = null

    /**
     * Captured at construction, so the object must be created on the thread that should be
     * interrupted.
     */
    val thread: Thread = Thread.currentThread()

    @OptIn(InternalCoroutinesApi::class)
    fun install() {
        // Because of invokeImmediately, an already-cancelling job runs invoke inside this call, so
        // the state can already be 3 when install returns.
        handle = job.invokeOnCompletion(
            onCancelling = true,
            invokeImmediately = true,
            handler = this
        )
        while (true) {
            when (val state = _state) {
                // A compare-and-set from 0 to 0 changes nothing and only confirms the state;
                // states 1 and others are illegal before dispose.
                0 -> if (STATE_UPDATER.compareAndSet(this, state, 0)) return
                2, 3 -> return
                else -> illegalState(state)
            }
        }
    }

    fun dispose() {
        while (true) {
            when (val state = _state) {
                0 -> if (STATE_UPDATER.compareAndSet(this, state, 1)) {
                    handle?.dispose()
                    return
                }
                // Spins while invoke is between its CAS and its write of 3, so the interrupt has
                // landed before dispose clears it.
                2 -> continue
                3 -> {
                    // Clears the calling thread's pending interrupt so it does not leak into later
                    // code; this only works when dispose runs on the captured thread.
                    Thread.interrupted()
                    return
                }
                else -> illegalState(state)
            }
        }
    }

    override fun invoke(cause: Throwable?) {
        while (true) {
            when (val state = _state) {
                0 -> if (STATE_UPDATER.compareAndSet(this, state, 2)) {
                    thread.interrupt()
                    // A plain volatile write is enough, since only the thread that won the CAS to
                    // 2 reaches this line.
                    _state = 3
                    return
                }
                1, 2, 3 -> return
                else -> illegalState(state)
            }
        }
    }

    fun illegalState(state: Int): Nothing = throw IllegalStateException("Illegal state $state")

    companion object {
        @JvmField
        val STATE_UPDATER: AtomicIntegerFieldUpdater<BlockingThreadInterrupter> =
            AtomicIntegerFieldUpdater.newUpdater(BlockingThreadInterrupter::class.java, "_state")
    }
}
