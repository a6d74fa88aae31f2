/*
 * Lazily started actor: a channel-backed coroutine whose body is built up front but runs only once
 * start() fires onStart. Every sending path and close call start() before the parent channel
 * logic, and start() on a job has an effect only the first time. The class serves as its own
 * onSend clause, so select registrations also pass through start().
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlinx.coroutines.channels.ActorScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.intrinsics.startCoroutineCancellable
import kotlinx.coroutines.selects.SelectClause2
import kotlinx.coroutines.selects.SelectInstance

// Starts its coroutine only on the first send, offer, select or close.
private class ActorCoroutine<E>(
    parentContext: CoroutineContext,
    channel: Channel<E>,
    block: suspend ActorScope<E>.() -> Unit
) : ChannelCoroutine<E>(parentContext, channel, false), SelectClause2<E, SendChannel<E>> {

    /**
     * Built with this as both receiver and completion, so the block runs as the ActorScope and its
     * end completes this coroutine; nothing runs until onStart.
     */
    private val continuation: Continuation<Unit> = block.createCoroutineUnintercepted(this, this)

    override fun close(cause: Throwable?): Boolean {
        val closed = super.close(cause)
        // Started after closing, so an actor that was never used still runs its body and sees the
        // closed channel.
        start()
        return closed
    }

    override fun offer(element: E): Boolean {
        start()
        return super.offer(element)
    }

    override fun onStart() {
        continuation.startCoroutineCancellable(this)
    }

    override fun <R> registerSelectClause2(select: SelectInstance<R>, param: E, block: suspend (SendChannel<E>) -> R) {
        start()
        // Uses super.onSend because this class's own onSend returns itself, which would recurse
        // back into this method.
        super.onSend.registerSelectClause2(select, param, block)
    }

    override suspend fun send(element: E) {
        start()
        super.send(element)
    }

    override fun trySend(element: E): ChannelResult<Unit> {
        start()
        return super.trySend(element)
    }

    override val onSend: SelectClause2<E, SendChannel<E>>
        get() = this
}
