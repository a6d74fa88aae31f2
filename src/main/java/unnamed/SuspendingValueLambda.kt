/*
 * Suspending identity function that returns its argument unchanged, without ever suspending.
 */
package unnamed

class SuspendingValueLambda {
  suspend operator fun invoke(value: Any?): Any? = value
}
