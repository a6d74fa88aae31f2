/*
 * Wraps each channel element in an IndexedValue numbered from zero in arrival order and sends it
 * to this producer.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlin.collections.IndexedValue

private suspend fun <T> ProducerScope<IndexedValue<T>>.indexedChannelProducer(channel: ReceiveChannel<T>) {
    var index = 0
    for (element in channel) {
        send(IndexedValue(index++, element))
    }
}
