/*
 * Applies parent.function to a value, treats the result as a StateT, and runs it with parent.monad
 * starting from the captured state.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import arrow.data.StateTOf
import arrow.data.runM
import arrow.typeclasses.Monad

class StateTRunner(val parent: CapturedFunctionHolder, val state: Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? =
        (parent.function.invoke(value) as StateTOf<Any?, Any?, Any?>).runM(parent.monad as Monad<Any?>, state)
}
