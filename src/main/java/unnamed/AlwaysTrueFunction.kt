/*
 * Throwable predicate that accepts every throwable by always returning true.
 */
package unnamed

object AlwaysTrueFunction : (Throwable) -> Boolean {
    override fun invoke(throwable: Throwable) = true
}
