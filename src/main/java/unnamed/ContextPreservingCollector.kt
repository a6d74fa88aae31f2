/*
 * Wraps a downstream collector so that each emitted value is collected inside the given context,
 * switched in undispatched on the emitting thread, by handing a CollectLambda to
 * withContextUndispatched.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements

class ContextPreservingCollector<T>(
    downstream: FlowCollector<T>,
    val context: CoroutineContext
) : FlowCollector<T> {

    /**
     * Computed once at construction and reused for every emit, rather than on each value.
     */
    val threadContext = threadContextElements(context)
    /**
     * Built with a null completion; each call through invoke creates its own CollectLambda, so
     * this instance is never run directly.
     */
    val collectBlock: suspend (T) -> Unit = CollectLambda(downstream, null) as suspend (T) -> Unit

    override suspend fun emit(value: T) =
        withContextUndispatched(context, value, threadContext, collectBlock)
}
