/*
 * Pairs the stored value with each argument in a Tuple2, with the value first.
 */
package unnamed

import arrow.core.Tuple2

class TupleWithValueFunction<A, S>(
    private val value: A
) : Function1<S, Tuple2<A, S>> {
    override fun invoke(it: S): Tuple2<A, S> = Tuple2(value, it)
}
