/*
 * Flat-maps fsa through the captured `val$a`, continuing with a TupleMapFunction that wraps this
 * object.
 */
package unnamed

import arrow.Kind
import arrow.data.`StateT$g`

class FlatMapStateFunction(
     val `$this_flatMap`: `StateT$g`,
     val f: (Any?) -> Any?
) : (Kind<Any?, Any?>) -> Any? {
    override fun invoke(fsa: Kind<Any?, Any?>): Any? {
        return `$this_flatMap`.`val$a`.flatMap(fsa, TupleMapFunction(this))
    }
}
