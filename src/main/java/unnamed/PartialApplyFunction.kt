/*
 * Fixes argument as the second input of function.f, so invoking with value returns f(value,
 * argument).
 */
package unnamed

import arrow.Kind

class PartialApplyFunction(
    private val function: _DefaultImpls.FunctionCapture<Any, Any?>,
    private val argument: Any?
) : Function1<Any?, Kind<Any, Any?>> {
    override fun invoke(value: Any?): Kind<Any, Any?> {
        return this.function.f(value, this.argument)
    }
}
