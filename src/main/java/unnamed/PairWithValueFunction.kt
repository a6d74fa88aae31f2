/*
 * Wraps the captured value f and the argument in a Tuple2, then passes it to the captured `val$b`.
 */
package unnamed

import arrow.core.Tuple2
import arrow.data.`ListK$d`

class PairWithValueFunction(
     val `$this_traverseEitherInstance`: `ListK$d`,
     val f: Any?
) : (Any?) -> Any? {
     override fun invoke(it: Any?): Any? {
        return `$this_traverseEitherInstance`.`val$b`.invoke(
            Tuple2(f, it))
    }
}
