/*
 * Forwards the first count elements of channel, or fewer if it closes sooner. A count of 0 reads
 * nothing, and a negative count throws.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

suspend fun <T> ProducerScope<T>.takeProducer(count: Int, channel: ReceiveChannel<T>) {
    require(count >= 0) { "Requested element count $count is less than zero." }
    if (count == 0) return
    var cnt = count
    for (e in channel) {
        send(e)
        if (--cnt == 0) break
    }
}
