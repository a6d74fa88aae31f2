/*
 * A suspend lambda of arity two, written as a SuspendLambda state machine, that forwards one item
 * to collector.emit. invoke and create each build a fresh instance that holds the item.
 * invokeSuspend at label 0 calls emit with itself as the continuation. If emit suspends, the later
 * resume re-enters at label 1, which only rethrows a failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.FlowCollector

class CollectLambda<T>(val collector: FlowCollector<T>, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label = 0
    var item: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val collectLambda = CollectLambda(collector, completion as Continuation<Any?>)
        collectLambda.item = value
        return collectLambda
    }

    override fun invoke(item: Any?, completion: Any?): Any? {
        // A fresh instance per call keeps label and item separate for each emission, so an
        // instance already at label 1 is never reused.
        val collectLambda = CollectLambda(collector, completion as Continuation<Any?>?)
        collectLambda.item = item
        return collectLambda.invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.throwOnFailure()
                val item = this.item
                // The label is set before emit so that a resume after suspension takes the label 1
                // branch instead of emitting again.
                label = 1
                // A suspend function takes its continuation as the last plain argument
                val emit = collector::emit as (Any?, Continuation<Unit>) -> Any?
                if (emit(item, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            // Resumed after emit suspended
            1 -> result.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Reached when emit completed without suspending, or after a successful resume.
        return Unit
    }
}
