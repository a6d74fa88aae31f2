/*
 * Whenever true is delivered, shows a new FeedbackDialog through the home fragment's parent
 * fragment manager; false does nothing.
 */
package unnamed

import androidx.lifecycle.Observer
import com.alderix.android.presentation.fragment.home.FeedbackDialog
import com.alderix.android.presentation.fragment.home.HomeFragment

class FeedbackDialogObserver(
    val fragment: HomeFragment
): Observer<Boolean> {

    override fun onChanged(show: Boolean) {
        if (show) FeedbackDialog().show(fragment.parentFragmentManager, "")
    }
}
