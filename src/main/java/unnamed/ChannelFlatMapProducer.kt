/*
 * Copies each element of the channel that transform accepts into this producer, keeping arrival
 * order.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

internal suspend fun <T> ProducerScope<T>.channelFlatMapProducer(
    channel: ReceiveChannel<T>,
    transform: suspend (T) -> Boolean
) {
    for (element in channel) if (transform(element)) send(element)
}
