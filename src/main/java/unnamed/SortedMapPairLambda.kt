/*
 * Builds a one-entry sorted map keyed by builder's val$a, whose value is builder's val$b applied
 * to key and value, wrapped as SortedMapK.
 */
package unnamed

import arrow.data.SortedMapK
import arrow.data.SortedMapKOf
import arrow.data.k

class SortedMapPairLambda<D : Comparable<D>, B>(val builder: SortedMapK.b<D, B>, val key: D) : Function1<B, SortedMapKOf<D, B>> {
override fun invoke(value: B): SortedMapKOf<D, B> =
sortedMapOf(builder.`val$a` to builder.`val$b`(key, value)).k()
}
