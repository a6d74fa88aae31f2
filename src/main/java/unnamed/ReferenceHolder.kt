/*
 * Wraps one value in a final field that Java reads directly, without a getter.
 */
package unnamed

class ReferenceHolder<T>(
    @JvmField val element: T
)
