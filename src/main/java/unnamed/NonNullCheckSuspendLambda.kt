/*
 * Suspend predicate that returns true for any non-null value, without actually suspending.
 */
package unnamed

class NonNullCheckSuspendLambda {
    suspend operator fun invoke(value: Any?): Boolean = value != null
}
