/*
 * Returns a tuple whose first element combines the argument's and the stored tuple's first
 * elements via writer's val$c, keeping the argument's second element.
 */
package unnamed

import arrow.core.Tuple2
import arrow.core.toT
import arrow.data.WriterT

class TupleCombiner(
    val writer: WriterT.d,
    val tuple: Tuple2<Any, Any>
) : (Tuple2<Any, Any>) -> Tuple2<Any, Any> {
    override fun invoke(it: Tuple2<Any, Any>): Tuple2<Any, Any> {
        return writer.`val$c`.combine(it.a, tuple.a).toT(
            it.b)
    }
}
