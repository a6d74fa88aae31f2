/*
 * Suspends until the channel yields an element, which is received and dropped, or closes.
 */
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel

suspend fun <E> ReceiveChannel<E>.any(): Boolean {
    for (element in this) return true
    return false
}
