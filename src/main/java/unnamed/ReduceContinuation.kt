@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.reduce

/**
 * Frame that Flow.reduce keeps across suspension points, with the values it must remember and
 * where to resume.
 */
class ReduceContinuation<S, T : S>(completion: Continuation<in ReduceContinuation<S, T>>?) :
    ContinuationImpl(completion as Continuation<Any?>?) {
    var scratch: Any? = null
    var result: Result<Any?> = Result.success(null)
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Save the result for a second run...
        this.result = result
        // Setting the sign bit marks a resumed call, so reduce reuses this frame instead of making
        // a new one.
        label = label or Int.MIN_VALUE
        // ...and call the enclosing function again to process the new state
        val reduceFunction: suspend Flow<T>.(suspend (S, T) -> S) -> S = Flow<T>::reduce
        // A suspend function takes its continuation as the last plain argument
        return (reduceFunction as (Flow<T>?, (suspend (S, T) -> S)?, Continuation<S>) -> Any?)(null, null, this)
    }
}
