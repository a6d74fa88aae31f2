/*
 * Puts the pair's first value under this entry's key, then merges in the map from the pair's
 * second value, whose keys win.
 */
package unnamed

import arrow.core.Tuple2
import arrow.data.k

class MapEntryMerger(
    private val entry: Map.Entry<Any?, Any?>
) : Function1<Tuple2<Any?, Any?>, Any?> {
    override fun invoke(p1: Tuple2<Any?, Any?>): Any? {
        val keyAndValue = mapOf<Any?, Any?>(entry.key to p1.a).k()
        val newMap = keyAndValue + p1.b as Map<Any?, Any?>
        return newMap.k()
    }
}
