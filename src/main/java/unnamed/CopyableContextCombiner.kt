/*
 * Folds elements into an accumulated context: each copyable thread-context element is replaced by
 * its child-coroutine copy, and other elements are added unchanged.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CopyableThreadContextElement

object CopyableContextCombiner : Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext> {

    override fun invoke(acc: CoroutineContext, element: CoroutineContext.Element): CoroutineContext = acc + when {
        element is CopyableThreadContextElement<*> -> element.copyForChildCoroutine()
        else -> element
    }
}
