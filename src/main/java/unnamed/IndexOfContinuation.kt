/*
 * State-machine continuation for the suspending ReceiveChannel.indexOf. It stores the resume
 * result, then calls indexOf again with itself so that the function continues from where it
 * suspended.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.indexOf

@Suppress("UNCHECKED_CAST")
internal class IndexOfContinuation<E>(
  completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

  var label: Int = 0
  var result: Any? = null
  /**
   * These slots hold locals across suspension points; the re-entered function restores them from
   * here, which is why it receives null arguments.
   */
  var savedFirst: Any? = null
  var savedSecond: Any? = null
  var savedThird: Any? = null
  var savedFourth: Any? = null

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    // Setting the sign bit marks the label as resumed, so the re-entered function reuses this
    // continuation instead of creating a new one.
    this.label = this.label or kotlin.Int.Companion.MIN_VALUE
    // Re-enters the suspending function with this continuation
    return (ReceiveChannel<E>::indexOf as (ReceiveChannel<E>?, E?, Continuation<Any?>) -> Any?)(null, null, this)
  }
}
