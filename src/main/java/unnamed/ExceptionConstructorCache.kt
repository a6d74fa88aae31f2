package unnamed

import java.util.WeakHashMap
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write
import kotlinx.coroutines.internal.CtorCache
import kotlinx.coroutines.internal.createConstructor

internal object ExceptionConstructorCache : CtorCache() {

    val lock = ReentrantReadWriteLock()

    val constructors = WeakHashMap<Class<out Throwable>, (Throwable)->Throwable?>()

    override fun get(key: Class<out Throwable>): (Throwable)->Throwable? {
        // First, try to find in read lock
        lock.read { constructors[key]?.let { return it } }
        // Write-lock, check again in case it was added concurrently, then create and store it
        lock.write {
            // Another thread may have stored one between the read and write locks, so checking
            // again avoids creating it twice.
            constructors[key]?.let { return it }
            val constructor = createConstructor(key)
            constructors.put(key, constructor)
            return constructor
        }
    }
}
