/*
 * Builds a Tuple2 with the stored value first and the argument second.
 */
package unnamed

import arrow.core.Tuple2

class PairWithValue2(val value: Any?): Function1<Any?, Tuple2<Any?, Any?>> {
    override fun invoke(second: Any?): Tuple2<Any?, Any?> {
        return Tuple2(value, second)
    }
}
