/*
 * Cancellation callback for one waiting semaphore acquirer: whatever the cause, it writes into
 * that acquirer's slot at the stored index and only then calls onSlotCleaned on the same segment.
 */
package unnamed

import kotlinx.coroutines.CancelHandler
import kotlinx.coroutines.sync.e

public class CancelSemaphoreAcquisitionHandler(@JvmField val segment: SemaphoreSlotSegment, @JvmField val index: Int) : CancelHandler() {

    override fun invoke(cause: Throwable?) {
        // mark the acquirer slot as cancelled
        segment.slots.set(index, e)
        segment.onSlotCleaned()
    }

    override fun toString(): String = "CancelSemaphoreAcquisitionHandler[$segment, $index]"
}
