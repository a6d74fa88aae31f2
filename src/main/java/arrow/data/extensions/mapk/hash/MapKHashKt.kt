/*
 * Builds a MapKHash for MapK from one Hash for the keys and one for the values.
 */
package arrow.data.extensions.mapk.hash

import arrow.data.MapK
import arrow.data.extensions.MapKHash
import arrow.typeclasses.Hash

fun <K, A> MapK.Companion.hash(HK: Hash<K>, HA: Hash<A>): MapKHash<K, A> =
  object : MapKHash<K, A> {
    override fun HK(): Hash<K> = HK

    override fun HA(): Hash<A> = HA
  }
