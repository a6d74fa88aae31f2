/*
 * Returns a new list with head first, then every element of p1 in order.
 */
package unnamed

import arrow.data.NonEmptyList

class PrependLambda(private val head: Any?) : (NonEmptyList<Any?>) -> NonEmptyList<Any?> {
    override fun invoke(p1: NonEmptyList<Any?>): NonEmptyList<Any?> {
        return NonEmptyList(head, listOf(p1.head) + p1.tail)
    }
}
