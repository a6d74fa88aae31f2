/*
 * Partially applies owner.function, fixing argument as its first input.
 */
package unnamed

private class BoundFunction1(val owner: FunctionHolder, val argument: Any?) : (Any?) -> Any? {
    override fun invoke(x: Any?): Any? = owner.function.invoke(argument, x)
}
