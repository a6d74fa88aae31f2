/*
 * Each element received from channel is turned by transform into a channel, and every element of
 * that channel is forwarded into this producer before the next source element is read.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.toChannel

suspend inline fun <E, R> ProducerScope<R>.channelTransformProducer(
  channel: ReceiveChannel<E>,
  crossinline transform: suspend (E) -> ReceiveChannel<R>
) {
  for (i in channel) {
    val result = transform(i)

    result.toChannel(this)
  }
}
