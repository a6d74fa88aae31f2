/*
 * Suspends until the channel yields the element at the given index, then returns it.
 */
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.elementAt

suspend fun <E> ReceiveChannel<E>.elementAtIndex(index: Int): E {
    return elementAt(index)
}
