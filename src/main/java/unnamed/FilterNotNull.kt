/*
 * Suspends while moving non-null elements from this channel into destination, then returns
 * destination.
 */
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.filterNotNullTo

suspend fun<E : Any, C : SendChannel<E>> ReceiveChannel<E?>.filterNotNull(
    destination: C
): C  {
  return filterNotNullTo(destination)
}
