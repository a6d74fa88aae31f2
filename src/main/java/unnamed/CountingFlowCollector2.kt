/*
 * Increments a shared IntRef once per emitted value that satisfies the predicate, so other values
 * are dropped.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class CountingFlowCollector2<T>(
    private val predicate: suspend (T) -> Boolean,
    private val counter: Ref.IntRef
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (predicate(value)) counter.element++
    }
}
