/*
 * Wraps a cancellation handler so that it runs at most once. A compare-and-set that moves
 * `_invoked` from 0 to 1 lets only the first call through, even when calls race.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlinx.coroutines.JobCancellingNode

internal class OnceCancellationHandler(val handler: ((cause: Throwable?) -> Unit)) : JobCancellingNode() {

    @Volatile
    private var _invoked: Int = 0
    override fun invoke(cause: Throwable?) {
        if (updater.compareAndSet(this, 0, 1)) {
            handler(cause)
        }
    }

    companion object {
        /**
         * The updater is bound to the field by its name "_invoked", so renaming that volatile Int
         * breaks it when the class loads.
         */
        private val updater = AtomicIntegerFieldUpdater.newUpdater(OnceCancellationHandler::class.java, "_invoked")

    }
}
