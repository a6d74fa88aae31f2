/*
 * Builds a MapKMonoid from a semigroup for the values and adds two helpers that fold MapK values
 * through that monoid.
 */
package arrow.data.extensions.mapk.monoid

import arrow.data.MapK
import arrow.data.extensions.MapKMonoid
import arrow.typeclasses.Semigroup

fun <K, A> MapK.Companion.monoid(SG: Semigroup<A>): MapKMonoid<K, A> =
  object : MapKMonoid<K, A> {
    override fun SG(): Semigroup<A> = SG
  }

@JvmName("combineAll")
fun <K, A> Collection<MapK<K, A>>.combineAll(SG: Semigroup<A>): MapK<K, A> =
  with(MapK.monoid<K, A>(SG)) { combineAll() }

/**
 * Same fold as the receiver version above, but the list is passed as an argument.
 */
@JvmName("combineAll")
@Suppress("NOTHING_TO_INLINE")
inline fun <K, A> combineAll(SG: Semigroup<A>, arg0: List<MapK<K, A>>): MapK<K, A> =
  MapK.monoid<K, A>(SG).combineAll(arg0)
