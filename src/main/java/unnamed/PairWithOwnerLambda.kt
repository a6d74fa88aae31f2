/*
 * Pairs the stored value with each argument as a Tuple2 and passes that pair to the owner's val$b
 * function.
 */
package unnamed

import arrow.core.Tuple2
import arrow.data.`SequenceK$e`

internal class PairWithOwnerLambda(
  private val owner: `SequenceK$e`,
  private val value: Any?
) : Function1<Any?, Any?> {

  override fun invoke(a: Any?): Any? = owner.`val$b`.invoke(Tuple2(value, a))
}
