/*
 * Turns the holder's two-argument function into a one-argument function by fixing its first
 * argument.
 */
package unnamed

class BoundFunctionWrapper(val holder: LambdaHolder, val boundArgument: Any?): Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return holder.function.invoke(
            boundArgument,
            value
        )
    }
}
