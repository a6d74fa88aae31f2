/*
 * Defers calling the evaluator of the owner's owner on the owner's value until invoked.
 */
package unnamed

class DeferredCallAction(private val owner: OptionToEvalLambda) : () -> Any? {
    override fun invoke(): Any? = owner.owner.evaluator(owner.value)
}
