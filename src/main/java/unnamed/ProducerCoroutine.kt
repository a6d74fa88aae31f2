/*
 * Coroutine behind a producer that closes its channel when the coroutine ends: plainly when it
 * completes, and with the cause when it is cancelled.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelCoroutine
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.handleCoroutineException

class ProducerCoroutine<E>(
    parentContext: CoroutineContext,
    channel: Channel<E>
): ChannelCoroutine<E>(parentContext, channel, true, true), ProducerScope<E> {
    override val isActive: Boolean
        get() = super.isActive

    override fun onCancelled(cause: Throwable, handled: Boolean) {
        // If the channel was already closed and nothing handled the cause, the cause goes to the
        // context's exception handler instead of being lost.
        if (!_channel.close(cause) && !handled) handleCoroutineException(context, cause)
    }

    override fun onCompleted(value: Unit) {
        _channel.close()
    }
}
