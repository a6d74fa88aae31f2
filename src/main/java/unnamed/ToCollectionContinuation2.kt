/*
 * Suspends, receiving every element into the destination until the channel closes, then returns
 * it.
 */
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.toCollection

suspend fun <E, C : MutableCollection<in E>> ReceiveChannel<E>.collectTo(destination: C): C {
    return toCollection(destination)
}
