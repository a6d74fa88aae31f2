@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL
import kotlin.jvm.internal.Ref

/**
 * Folds every emitted value into target.element. target must start as NULL, or the first value is
 * transformed too.
 */
class TransformingCollector<T>(
    val target: Ref.ObjectRef<Any?>,
    val transform: suspend (accumulator: Any?, value: T) -> Any?
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The first value only seeds the accumulator; later ones are folded in
        target.element = if (target.element === NULL) value else transform(target.element, value)
    }
}
