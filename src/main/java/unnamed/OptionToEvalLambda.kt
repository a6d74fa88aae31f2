/*
 * Turns an Option into an Eval for a fold step: Some feeds the held value and its eagerly wrapped
 * content to the owner's fold function, and None defers to a lazy fallback.
 */
package unnamed

import arrow.core.Eval
import arrow.core.None
import arrow.core.Option
import arrow.core.Some

internal class OptionToEvalLambda(
  private val owner: DefaultImplsFoldRight,
  private val value: Any?
) : Function1<Option<*>, Eval<*>> {
  override fun invoke(option: Option<*>): Eval<*> = when (option) {
    is Some -> owner.foldFunction.invoke(value, Eval.Now(option.t)) as Eval<*>
    is None -> Eval.Later(OptionToEvalFallback(this))
  }
}
