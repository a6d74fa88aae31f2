/*
 * Builds a sorted map from the entry's key paired with tuple.a plus tuple.b, and tuple.b's value
 * wins on an equal key.
 */
package unnamed

import arrow.core.Tuple2
import arrow.data.k

class SortedMapMergeFunction<K : Comparable<K>, V>(val entry: Map.Entry<K, *>) : (Tuple2<V, Map<K, V>>) -> Any? {
	override fun invoke(tuple: Tuple2<V, Map<K, V>>): Any? {
		return mapOf(entry.key to tuple.a).k()
				.plus(tuple.b)
				.toSortedMap()
				.k()
	}
}
