/*
 * Skips values while predicate holds, then passes every later value downstream without testing it
 * again; for example, with predicate x < 3, input 1, 2, 5, 1 yields 5, 1.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class DropWhileCollector<T>(
    private val started: Ref.BooleanRef,
    private val downstream: FlowCollector<T>,
    private val predicate: suspend (T) -> Boolean
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (started.element) {
            downstream.emit(value)
            return
        }

        if (predicate(value)) {
            return
        }

        started.element = true
        downstream.emit(value)
    }
}
