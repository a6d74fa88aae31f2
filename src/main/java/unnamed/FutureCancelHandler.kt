@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import java.util.concurrent.Future
import kotlinx.coroutines.CancelHandler

public class FutureCancelHandler(
        val future: Future<*>
) : CancelHandler() {
    override fun invoke(cause: Throwable?) {
        // A null cause means the job completed normally, so the future is left alone; false lets
        // an already running task finish uninterrupted.
        if (cause != null) future.cancel(false)
    }

    override fun toString(): String = "CancelFutureOnCancel[$future]"
}
