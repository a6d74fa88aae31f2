/*
 * Consumes the channel and returns its one element, throwing if it has none or more than one.
 */
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.single

suspend fun <E> ReceiveChannel<E>.channelSingle(): E {
    return this.single()
}
