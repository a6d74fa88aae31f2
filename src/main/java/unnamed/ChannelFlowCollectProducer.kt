/*
 * Collects a channel flow by launching its producer in this scope and re-emitting each received
 * element to the collector.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow

@OptIn(InternalCoroutinesApi::class)
suspend fun <T> CoroutineScope.channelFlowCollectProducer(
    collector: FlowCollector<T>,
    flow: ChannelFlow<T>
) {
    val channel = flow.produceImpl(this)
    collector.emitAll(channel)
}
