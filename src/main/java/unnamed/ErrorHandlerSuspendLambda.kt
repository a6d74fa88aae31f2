/*
 * Suspend error handler that returns true for every throwable.
 */
package unnamed

internal val errorHandler: suspend (Throwable) -> Boolean = { true }
