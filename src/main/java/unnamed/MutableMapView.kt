/*
 * Combines MutableMap with MapWithDefault2 and requires asMap to return the contents typed as Map.
 */
package unnamed

public interface MutableMapView<K, V>: MutableMap<K, V>, MapWithDefault2<K, V> {
    public override fun asMap(): Map<K, V>
}
