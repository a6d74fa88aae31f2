/*
 * Forwards each element from channel whose selector key is new, so only the first element per key
 * is sent.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

suspend fun <T, K> ProducerScope<T>.distinctByProducer(channel: ReceiveChannel<T>, selector: suspend (T) -> K) {
    val found = HashSet<K>()
    for (e in channel) {
        val key = selector(e)
        if (key !in found) {
            send(e)
            found.add(key)
        }
    }
}
