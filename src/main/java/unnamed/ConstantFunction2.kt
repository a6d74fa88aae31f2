/*
 * Ignores its argument and always returns the value fixed at construction.
 */
package unnamed

class ConstantFunction2(
     val x: Any?
) : (Any?) -> Any? {
    override fun invoke(
       it: Any?
    ): Any? {
        return x
    }
}
