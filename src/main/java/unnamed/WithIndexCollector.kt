/*
 * Wraps each value in an IndexedValue holding the current count from a shared counter, then
 * increments that counter.
 */
package unnamed

import kotlin.collections.IndexedValue
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class WithIndexCollector<T>(
    private val downstream: FlowCollector<IndexedValue<T>>,
    private val index: Ref.IntRef
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val i = index.element
        index.element += 1
        // Once the counter wraps past Int.MAX_VALUE, the index turns negative and emission stops
        // with an exception.
        if (i < 0) throw ArithmeticException("Index overflow has happened")
        return downstream.emit(IndexedValue(i, value))
    }
}
