/*
 * Collects the flow through a StateFlowCollector that shares an initially empty ref, so the first
 * emission creates the StateFlow and later emissions update it.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

public suspend fun <T> Flow<T>.collectStateFlowIn(scope: CoroutineScope, deferred: CompletableDeferred<StateFlow<T>>) {
    try {
        val stateFlow = Ref.ObjectRef<MutableStateFlow<T>>()
        collect(StateFlowCollector(stateFlow, scope, deferred))
    } catch (e: Throwable) {
        // Fails the deferred so anyone awaiting the StateFlow is not left suspended, then rethrows
        // to the caller.
        deferred.completeExceptionally(e)
        throw e
    }

}
