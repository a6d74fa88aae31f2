/*
 * Ignores its Unit argument and always returns the value captured at construction.
 */
package unnamed

class ConstantUnitFunction2(val value: Any?) : (Unit) -> Any? {
	override fun invoke(unit: Unit): Any? = value
}
