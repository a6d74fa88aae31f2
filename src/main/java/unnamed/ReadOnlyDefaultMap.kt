/*
 * Lookups that should fall back go through getOrDefault, which calls the default function. Every
 * other Map member, including plain get, passes straight to the wrapped map.
 */
package unnamed

/** A read-only [Map] that delegates to an underlying map and falls back to a default value for missing keys. */
class ReadOnlyDefaultMap<K, V>(override val map: Map<K, V>, private val defaultValue: (key: K) -> V) : MapWithDefault2<K, V> {

    /**
     * Example: for {a=null}, key a returns null because the key is present, while key b returns
     * defaultValue(b). Testing for non-null first skips the key check in the common case.
     */
    override fun getOrDefault(key: K): V {
        val value = map[key]
        @Suppress("UNCHECKED_CAST")
        return when {
            value != null || key in map -> value as V
            else -> defaultValue(key)
        }
    }

    override val keys: Set<K> get() = map.keys
    override val values: Collection<V> get() = map.values
    override val entries: Set<@JvmWildcard Map.Entry<K, V>> get() = map.entries
    override val size: Int get() = map.size
    override fun containsKey(key: K) = map.containsKey(key)
    override fun containsValue(value: V) = map.containsValue(value)
    /**
     * Does not apply the default, so a missing key gives null.
     */
    override fun get(key: K): V? = map[key]
    override fun isEmpty(): Boolean = map.isEmpty()

    /**
     * Delegating equality lets this compare equal to any map with the same entries.
     */
    override fun equals(other: Any?): Boolean = map.equals(other)
    override fun hashCode(): Int = map.hashCode()
    override fun toString(): String = map.toString()
}
