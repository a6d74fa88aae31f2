package unnamed

import androidx.lifecycle.Observer
import com.alderix.android.presentation.architectureviewmodel.utils.SingleLiveEvent

/**
 * Forwards a change to the wrapped observer only while the event is still pending.
 */
class SingleLiveEventObserver(val owner: SingleLiveEvent<*>, val observer: Observer<Any?>) : Observer<Any?> {
	override fun onChanged(t: Any?) {
		// The flag is checked and cleared in one atomic step, so each pending event reaches at
		// most one onChanged call.
		if(owner.pending.compareAndSet(true, false))
			observer.onChanged(t)
	}
}
