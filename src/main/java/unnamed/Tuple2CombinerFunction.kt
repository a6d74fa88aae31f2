/*
 * Combines two pairs: combiner applied to their second elements must return a function, and that
 * function is applied to mapper.combine of their first elements.
 */
package unnamed

import arrow.core.Tuple2

@Suppress("UNCHECKED_CAST")
class Tuple2CombinerFunction(
    private val mapper: ApLazyCombineFunction,
    private val combiner: (Any?, Any?) -> Any?
) : (Any?, Any?) -> Any? {
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        val first = p1 as Tuple2<*, *>
        val second = p2 as Tuple2<*, *>
        // For example, (x, f) and (y, g) give combiner(f, g)(mapper.combine(x, y)).
        return (combiner(first.b, second.b) as (Any?) -> Any?)(mapper.combine(first.a, second.a))
    }
}
