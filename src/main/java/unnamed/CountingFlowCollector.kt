package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * A [FlowCollector] which counts number of values it collects
 */
class CountingFlowCollector<T>(private val counter: Ref.IntRef) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Values are discarded; only the caller-supplied IntRef records how many arrived.
        ++counter.element
    }
}
