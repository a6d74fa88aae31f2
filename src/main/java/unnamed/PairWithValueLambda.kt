/*
 * Maps an argument b to Tuple2(b, Tuple2(b, value)), so b appears in both the outer and inner
 * pair.
 */
package unnamed

import arrow.core.Tuple2

internal class PairWithValueLambda(private val value: Any?) : Function1<Any?, Tuple2<Any?, Tuple2<Any?, Any?>>> {

  override fun invoke(b: Any?): Tuple2<Any?, Tuple2<Any?, Any?>> = Tuple2(b, Tuple2(b, value))
}
