/*
 * Shared function that returns its argument unchanged; IDENTITY_FUNCTION exposes the same object.
 */
package unnamed

object IdentityFunction: Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return value
    }
}

val IDENTITY_FUNCTION: (Any?) -> Any? = IdentityFunction
