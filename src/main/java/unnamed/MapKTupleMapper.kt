/*
 * Maps an input to a one-entry MapK keyed by source's `val$a`, valued by `val$b`(receiver, input).
 */
package unnamed

import arrow.core.Tuple2
import arrow.data.MapK
import arrow.data.k
import arrow.data.mapOf

class MapKTupleMapper(private val source: MapK.b, private val receiver: Any) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? = mapOf(Tuple2(source.`val$a`, source.`val$b`.invoke(receiver, input))).k()
}
