/*
 * Suspends the calling coroutine for delayMillis milliseconds, then returns without emitting
 * anything.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class DelayLambda2(val delayMillis: Long) {
    suspend operator fun invoke(collector: FlowCollector<*>) {
        delay(delayMillis)
    }
}
