/*
 * Wraps a suspending predicate so that it returns the opposite result.
 */
package unnamed

fun <T : Any?> negate(f: suspend (T) -> Boolean): suspend (T) -> Boolean = { !f(it) }
