/*
 * Sends each element of channel, passed through transform, to this producer in arrival order; the
 * source channel is cancelled when consumption ends or fails.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach

suspend fun ProducerScope<Any?>.mapChannel(
    channel: ReceiveChannel<Any?>,
    transform: suspend (Any?) -> Any?
) {
    channel.consumeEach {
        this.send(transform(it))
    }
}
