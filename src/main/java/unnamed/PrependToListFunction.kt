/*
 * Puts the pair's first value in front of its second, which must be Iterable, and returns the
 * result as a ListK.
 */
package unnamed

import arrow.core.Tuple2
import arrow.data.ListK
import arrow.data.k

object PrependToListFunction : (Tuple2<*, *>) -> ListK<*> {
    override fun invoke(input: Tuple2<*, *>): ListK<*> =
        (listOf(input.a) + (input.b as Iterable<*>)).k()
}
