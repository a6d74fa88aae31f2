/*
 * Wraps a mutable map so lookups can fall back to a default computed from the key, while every
 * other map operation, including equals, hashCode and toString, goes straight to the wrapped map.
 */
package unnamed

internal class MapWithDefault<K, V>(
  private val map: MutableMap<K, V>,
  private val default: (key: K) -> V
) : MutableMapView<K, V> {

  /**
   * Returns the wrapped map itself, so changes made through either one are seen by both.
   */
  override fun asMap(): MutableMap<K, V> = map

  // The default is used only when the key is absent, not when it maps to null.
  @Suppress("UNCHECKED_CAST")
  override fun getWithDefault(key: K): V {
    // A null from map[key] is ambiguous, so containsKey separates a missing key from one stored as
    // null; with {a=null}, key a gives null and key b gives default(b).
    val value = map[key]
    return when {
      // The default's result is only returned, never stored, so default runs again on each lookup
      // of a missing key.
      value == null && !map.containsKey(key) -> default(key)
      else -> value as V
    }
  }

  override fun clear() {
    map.clear()
  }

  override fun containsKey(key: K): Boolean {
    return map.containsKey(key)
  }

  override fun containsValue(value: V): Boolean {
    return map.containsValue(value)
  }

  override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
    get() = map.entries

  override fun get(key: K): V? {
    return map.get(key)
  }

  override fun isEmpty(): Boolean {
    return map.isEmpty()
  }

  override val keys: MutableSet<K>
    get() = map.keys

  override val size: Int
    get() = map.size

  override val values: MutableCollection<V>
    get() = map.values

  override fun put(key: K, value: V): V? {
    return map.put(key, value)
  }

  override fun putAll(from: Map<out K, V>) {
    map.putAll(from)
  }

  override fun remove(key: K): V? {
    return map.remove(key)
  }

  override fun hashCode(): Int = map.hashCode()

  /**
   * A wrapper therefore equals a plain map with the same entries.
   */
  override fun equals(other: Any?): Boolean = map.equals(other)

  override fun toString(): String = map.toString()
}
