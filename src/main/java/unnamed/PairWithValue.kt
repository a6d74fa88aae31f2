/*
 * Returns a Tuple2 with the stored value first and the argument second.
 */
package unnamed

import arrow.core.Tuple2

class PairWithValue(
        private val value: Any?
) : Function1<Any?, Tuple2<Any?, Any?>> {
    override fun invoke(no: Any?): Tuple2<Any?, Any?> {
        return Tuple2(value, no)
    }
}
