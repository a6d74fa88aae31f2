@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.InitializedLazyImpl

open class LazyUtils {
    /**
     * InitializedLazyImpl is internal to the stdlib; the file's suppressions allow this access.
     */
    companion object {
        /**
         * Creates a new instance of the [Lazy] that is already initialized with the specified [value].
         */
        @JvmStatic
        fun <T> lazyOf(value: T): Lazy<T> = InitializedLazyImpl(value)
    }
}
