/*
 * Pairs any value with Unit, so 5 gives Tuple2(5, Unit).
 */
package unnamed

import arrow.core.Tuple2

val TUPLE_WITH_UNIT = { x: Any? -> Tuple2(x, Unit) }
