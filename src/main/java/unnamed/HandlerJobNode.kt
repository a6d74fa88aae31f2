/*
 * Job node that forwards each completion notification, with its cause or null, to the wrapped
 * handler.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlinx.coroutines.CompletionHandler
import kotlinx.coroutines.JobNode

class HandlerJobNode(
    val handler: CompletionHandler
) : JobNode() {
    override fun invoke(cause: Throwable?) = handler.invoke(cause)
}
