/*
 * Returns the first flow value that matches the predicate, or null once the flow completes without
 * one.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull

private suspend fun <T> Flow<T>.firstOrNull(predicate: suspend (T) -> Boolean): T? {
    return filter(predicate).firstOrNull()
}
