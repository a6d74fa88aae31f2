package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Retry condition: retries while the attempt is below [retries] and [predicate] accepts the cause.
 */
fun <T> retryCheckLambda(
    retries: Long,
    predicate: suspend (Throwable) -> Boolean,
): suspend FlowCollector<T>.(cause: Throwable, attempt: Long) -> Boolean = { cause, attempt ->
    attempt < retries && predicate(cause)
}
