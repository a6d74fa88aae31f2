/*
 * Wraps a flow collector so that any exception thrown downstream is first recorded in a shared
 * reference and then propagated.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class ExceptionTransparentCollector<T>(
    private val downstream: FlowCollector<T>,
    private val failure: Ref.ObjectRef<Throwable>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        try {
            downstream.emit(value)
        } catch (e: Throwable) {
            failure.element = e
            // Rethrows after recording, so the caller of emit still sees the original failure.
            throw e
        }
    }
}
