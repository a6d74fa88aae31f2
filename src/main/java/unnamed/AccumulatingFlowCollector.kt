/*
 * Folds each received value into the shared accumulator with transform, then emits the updated
 * running result downstream.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class AccumulatingFlowCollector<T>(
    val accumulator: Ref.ObjectRef<Any?>,
    val transform: suspend (Any?, T) -> Any?,
    val downstream: FlowCollector<Any?>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        accumulator.element = transform(accumulator.element, value)
        downstream.emit(accumulator.element)
    }
}
