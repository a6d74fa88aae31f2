/*
 * Pairs the captured first value with each argument.
 */
package unnamed

import arrow.core.Tuple2

class TupleWithFirst(val first: Any?) : (Any?) -> Tuple2<Any?, Any?> {
    override fun invoke(second: Any?): Tuple2<Any?, Any?> = Tuple2(first, second)
}
