/*
 * Wraps an Eval.FlatMap as a one-argument function that forwards each argument to its run method.
 */
package unnamed

import arrow.core.Eval

internal class EvalFlatMapLambda(
  private val flatMap: Eval.FlatMap<Any?>,
  private val items: List<*>
) : Function1<Any?, Eval<Any?>> {
  override fun invoke(a: Any?): Eval<Any?> = flatMap.run(a)
}
