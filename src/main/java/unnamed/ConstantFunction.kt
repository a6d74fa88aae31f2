/*
 * A function that ignores its argument and always returns the value it was built with.
 */
package unnamed

class ConstantFunction(
        private val value: Any?
) : Function1<Any?, Any?> {
    override fun invoke(receiver: Any?): Any? {
        return value
    }
}
