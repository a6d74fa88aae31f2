/*
 * Wraps any value in a Tuple2 whose second element is Unit.
 */
package unnamed

import arrow.core.Tuple2

object PairWithUnit: Function1<Any?, Tuple2<Any?, Unit>> {
    override fun invoke(value: Any?): Tuple2<Any?, Unit> {
        return Tuple2(value, Unit)
    }
}
