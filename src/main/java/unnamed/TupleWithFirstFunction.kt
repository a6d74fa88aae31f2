/*
 * Pairs the captured first value with each argument as Tuple2(first, value).
 */
package unnamed

import arrow.core.Tuple2

class TupleWithFirstFunction(val first: Any?) : (Any?) -> Tuple2<Any?, Any?> {
	override fun invoke(value: Any?): Tuple2<Any?, Any?> =
			Tuple2(first, value)
}
