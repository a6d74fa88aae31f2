/*
 * Collects the whole flow and returns its last value, or null when it is empty.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.lastOrNull

internal class LastOrNullContinuation<T> {
    suspend operator fun invoke(flow: Flow<T>): T? = flow.lastOrNull()
}
