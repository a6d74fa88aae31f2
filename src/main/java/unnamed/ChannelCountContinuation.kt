/*
 * Suspends until the channel closes, consumes it, and returns how many elements arrived.
 */
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.count

suspend fun <E> ReceiveChannel<E>.channelCount(): Int {
    return this.count()
}
