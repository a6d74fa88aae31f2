/*
 * Unpacks a Tuple2 of previous result and state, applies the holder's function to the result, and
 * maps the resulting Kind with a TupleMapper that carries the state.
 */
package unnamed

import arrow.Kind
import arrow.core.Tuple2

class TupleMapFunction(private val holder: FlatMapStateFunction) : Function1<Any?, Any?> {
    override fun invoke(previousState: Any?): Any? {
        // Throws ClassCastException unless the input is a Tuple2.
        val (previousResult, state) = previousState as Tuple2<*, *>

        return holder.outer.AF.map(
                holder.function(previousResult) as Kind<*, *>, TupleMapper(this, state)
        )
    }
}
