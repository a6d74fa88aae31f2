/*
 * Suspends the calling coroutine for the given milliseconds; zero or negative values return at
 * once.
 */
package unnamed

import kotlinx.coroutines.delay

suspend fun delayLambda(time: Long) {
    delay(time)
}
