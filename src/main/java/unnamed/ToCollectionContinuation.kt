/*
 * Continuation for Flow.toCollection. When resumed, it stores the result, sets the top bit of
 * resultState, and calls toCollection again with itself and null arguments. The call therefore
 * continues from the state held in this continuation rather than from new arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toCollection

internal class ToCollectionContinuation<T, C : MutableCollection<in T>>(
    completion: Continuation<*>
) : ContinuationImpl(completion as Continuation<Any?>) {

    var collection: C? = null
    var result: Any? = null
    var resultState: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // ORing with Int.MIN_VALUE keeps the low bits, so a state of 1 becomes Int.MIN_VALUE + 1.
        this.resultState = this.resultState or Int.MIN_VALUE
        // Resumes toCollection with this continuation; its arguments are not read on resume
        val toCollectionRef: suspend (Flow<T>, C) -> C = Flow<T>::toCollection
        return (toCollectionRef as (Flow<T>?, C?, Continuation<C>) -> Any?)(null, null, this as Continuation<C>)
    }
}
