/*
 * Function taking Unit that always returns the value it was built with.
 */
package unnamed

class ConstantUnitFunction(private val value: Any?) : Function1<Unit, Any?> {
        override fun invoke(p1: Unit): Any? = value
    }
