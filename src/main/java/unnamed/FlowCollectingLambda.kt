/*
 * Suspends until the stored flow completes, collecting it and discarding every emitted value.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

class FlowCollectingLambda(val flow: Flow<*>) {
    suspend operator fun invoke(scope: CoroutineScope): Unit = flow.collect()
}
