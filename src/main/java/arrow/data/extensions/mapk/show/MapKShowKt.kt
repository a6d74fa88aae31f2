/*
 * Returns a MapKShow for MapK that overrides nothing and keeps the interface's own members.
 */
package arrow.data.extensions.mapk.show

import arrow.data.MapK
import arrow.data.extensions.MapKShow

fun <K, A> MapK.Companion.show(): MapKShow<K, A> =
  object : MapKShow<K, A> {}
