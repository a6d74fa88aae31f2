package unnamed

import kotlinx.coroutines.flow.Flow

val defaultKeySelector: (Any?) -> Any? = IdentityFunction

val defaultAreEquivalent: (Any?, Any?) -> Boolean = DefaultAreEquivalent

// Reuses the flow when it already applies the same selector and comparator
fun<T> Flow<T>.distinctFlow(keySelector: (T) -> Any?, equalityComparator: (Any?, Any?) -> Boolean): Flow<T>  {
    return when (this) {
        is DistinctUntilChangedFlow<*> -> if (keySelector === this.keySelector && equalityComparator === this.areEquivalent) { this } else null
        else -> null
    } ?: DistinctUntilChangedFlow(this, keySelector, equalityComparator)
}
