package unnamed

/**
 * A read-only map over [map] that answers an absent key with a default value instead of null.
 */
interface MapWithDefault2<K, V> : Map<K, V> {
    val map: Map<K, V>

    fun getOrDefault(key: K): V

    fun asMap(): Map<K, V> = map
}
