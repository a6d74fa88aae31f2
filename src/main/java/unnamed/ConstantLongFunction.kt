/*
 * Function that ignores its argument and always returns the stored Long.
 */
package unnamed

class ConstantLongFunction(private val value: Long) : Function1<Any?, Any?> {
        override fun invoke(p1: Any?): Any? = value
    }
