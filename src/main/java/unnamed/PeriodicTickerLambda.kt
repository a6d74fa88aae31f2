/*
 * Producer body that waits initialDelayMillis, then sends Unit repeatedly with delayMillis between
 * sends until the scope is cancelled.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay

internal class PeriodicTickerLambda(
    val initialDelayMillis: Long,
    val delayMillis: Long
) {
    suspend operator fun invoke(scope: ProducerScope<Unit>) {
        delay(initialDelayMillis)
        while (true) { // send ticks forever
            scope.channel.send(Unit)
            delay(delayMillis)
        }
    }
}
