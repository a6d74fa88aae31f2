package unnamed

import arrow.core.Some

/**
 * The result is wrapped even when null, so this never returns None.
 */
class SomeSupplier(@JvmField val invocation: PendingInvocation) : () -> Any? {

    // wraps the result of the pending call in Some
    override fun invoke(): Any? = Some(invocation.owner.`val$b`.invoke(invocation.argument))
}
