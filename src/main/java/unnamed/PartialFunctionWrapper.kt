/*
 * Turns an Arrow PartialFunction into a total function that returns Some of the result where the
 * function is defined and None everywhere else.
 */
package unnamed

import arrow.core.None
import arrow.core.Option
import arrow.core.PartialFunction
import arrow.core.Some
import arrow.core.andThen
import arrow.core.invokeOrElse

class PartialFunctionWrapper<A, B>(private val partialFunction: PartialFunction<A, B>) : (A) -> Option<B> {
  override fun invoke(p1: A): Option<B> = partialFunction.andThen<A, B, Option<B>> { Some(it) }.invokeOrElse(p1) { None }
}
