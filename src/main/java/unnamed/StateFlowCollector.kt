/*
 * Turns flow emissions into a shared StateFlow. The first value creates a MutableStateFlow,
 * publishes it through the deferred as a StateFlowJobPair with the scope's job, and stores it in
 * the ref. Every later value overwrites that flow's value.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.job

class StateFlowCollector<T>(
    private val ref: Ref.ObjectRef<MutableStateFlow<T>>,
    private val scope: CoroutineScope,
    private val deferred: CompletableDeferred<StateFlow<T>>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val current = ref.element
        // Assigning a value equal to the current one does not notify StateFlow collectors.
        when (current) {
            null -> {
                val newStateFlow =
                    MutableStateFlow(value)
                deferred.complete(StateFlowJobPair(newStateFlow, scope.coroutineContext.job))
                ref.element = newStateFlow
            }

            else -> current.value = value
        }

    }

}
