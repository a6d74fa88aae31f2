/*
 * Error handler that swallows any Throwable and always returns null.
 */
package unnamed

object IgnoreErrorHandler : Function1<Throwable, Any?> {
    override fun invoke(exception: Throwable): Any? = null
}
