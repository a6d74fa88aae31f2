/*
 * Suspends until the flow emits a value matching the predicate and returns that value.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

public suspend fun <T> Flow<T>.firstMatching(predicate: suspend (T)->Boolean): T {
    return first(predicate)
}
