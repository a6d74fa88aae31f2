/*
 * Continuation for the suspending Flow.singleOrNull. It keeps the resume result and two saved
 * locals, then calls singleOrNull again with itself so the function continues from its suspension
 * point.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.singleOrNull

@Suppress("UNCHECKED_CAST")
internal class SingleOrNullContinuation2<T>(
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var label: Int = 0
    var result: Any? = null
    var savedFirst: Any? = null
    var savedSecond: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit flags the label so the re-entered function reuses this continuation rather
        // than allocating a new one.
        this.label = this.label or Int.MIN_VALUE
        // Re-enters the suspending function with this continuation
        return (Flow<T>::singleOrNull as (Flow<T>?, Continuation<Any?>) -> Any?)(null, this)
    }
}
