/*
 * Calls run on the stored Eval, cast to Eval.FlatMap, with the input.
 */
package unnamed

import arrow.core.Eval

class EvalFlatMapLambda2<A>(val eval: Eval<A>) : Function1<Any?, Eval<*>> {
override fun invoke(input: Any?): Eval<*> = (eval as Eval.FlatMap<A>).run(input)
}
