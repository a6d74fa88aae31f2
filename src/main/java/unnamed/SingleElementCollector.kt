@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL

/**
 * Stores each collected element in [result] and throws [IllegalArgumentException] when there is
 * more than one of them.
 */
class SingleElementCollector<T>(@JvmField val result: Ref.ObjectRef<Any?>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // NULL marks "nothing stored yet", so result must start as NULL; a second emit fails here.
        require(result.element === NULL) { "Flow has more than one element" }

        result.element = value
    }
}
