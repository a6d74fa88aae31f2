/*
 * Splits the second element through source.distribution and pairs the first element with each
 * half, so (a, b) with distribution(b) = (c, d) gives ((a, c), (a, d)).
 */
package unnamed

import arrow.core.Tuple2
import arrow.core.toT

class PairDistributionFunction(
    private val source: DistributionSource
) : (Tuple2<Any?, Any?>) -> Tuple2<Tuple2<Any?, Any?>, Tuple2<Any?, Any?>> {
    override fun invoke(p1: Tuple2<Any?, Any?>): Tuple2<Tuple2<Any?, Any?>, Tuple2<Any?, Any?>> {
        val (a, b) = p1
        // Throws ClassCastException if distribution returns anything other than a Tuple2.
        val (c, d) = source.distribution(b) as Tuple2<*, *>
        val one = a toT c
        val other = a toT d
        return (one toT other)
    }
}
