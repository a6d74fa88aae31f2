/*
 * Producer body that forwards channel elements whose zero-based position passes the predicate,
 * ending when the channel closes.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

class IndexedFilterProducer<T>(
    private val channel: ReceiveChannel<T>,
    val predicate: suspend (Int, T) -> Boolean
) : suspend (ProducerScope<T>) -> Unit {

            override suspend fun invoke(scope: ProducerScope<T>) {
                var index = 0
                for (element in channel) {
                    // The index rises for every element, kept or not: for a, b, c the predicate
                    // sees 0, 1, 2.
                    if (predicate(index++, element)) scope.send(element)
                }
            }
}
