package unnamed

import android.graphics.Bitmap
import coil.memory.MemoryCache
import coil.memory.RealMemoryCache
import coil.memory.StrongMemoryCache
import coil.memory.WeakMemoryCache
import coil.util.allocationByteCountCompat

/**
 * A memory cache that sends all entries to the [WeakMemoryCache] and does not store strong
 * references.
 */
internal class StrongToWeakMemoryCache(
    val weakMemoryCache: WeakMemoryCache,
) : StrongMemoryCache {

    /**
     * Always zero because this cache holds no strong references.
     */
    override val size: Int get() = 0

    override val maxSize: Int get() = 0

    /**
     * Always misses, since every entry lives only in the weak cache.
     */
    override fun get(key: MemoryCache.Key): RealMemoryCache.Value? = null

    override fun set(key: MemoryCache.Key, bitmap: Bitmap, isSampled: Boolean) {
        // The bitmap's allocated byte count is passed along as its size.
        weakMemoryCache.set(key, bitmap, isSampled, bitmap.allocationByteCountCompat) // ktlint-disable max-line-length
    }

    override fun remove(key: MemoryCache.Key) = false

    override fun clearMemory() {}

    override fun trimMemory(level: Int) {}
}
