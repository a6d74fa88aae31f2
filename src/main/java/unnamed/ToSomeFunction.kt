/*
 * Wraps any value, null included, in arrow's Some, and the companion holds one shared instance.
 */
package unnamed

import arrow.core.Some

class ToSomeFunction : (Any?) -> Some<Any?> {
	override fun invoke(value: Any?): Some<Any?> = Some(value)

	companion object {
		val instance = ToSomeFunction()
	}
}
