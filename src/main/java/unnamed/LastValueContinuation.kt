/*
 * Suspends until the flow ends and returns its last value; an empty flow throws
 * NoSuchElementException.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.last

class LastValueContinuation<T> : suspend (Flow<T>) -> T {
            override suspend fun invoke(flow: Flow<T>): T = flow.last()
        }
