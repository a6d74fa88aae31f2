/*
 * Function that ignores its input and always returns the constructor's value.
 */
package unnamed

class ConstantFunction3<T, U>(private val value: T) : Function1<U, T> {
    override fun invoke(input: U): T = value
}
