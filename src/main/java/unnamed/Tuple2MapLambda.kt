/*
 * Calls pair.a with the input, returning a new Tuple2 with pair.b unchanged.
 */
package unnamed

import arrow.core.Tuple2

class Tuple2MapLambda(private val pair: Tuple2<*, *>) : (Any?) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any = Tuple2((pair.a as (Any?) -> Any?)(input), pair.b)
}
