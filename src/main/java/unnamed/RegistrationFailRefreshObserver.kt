/*
 * Observer that passes each Boolean straight to the RegistrationFailFragment's swipe-to-refresh
 * view through the refresh extension.
 */
package unnamed

import androidx.lifecycle.Observer
import com.alderix.android.presentation.extension.refresh
import com.alderix.android.presentation.fragment.registration.RegistrationFailFragment

class RegistrationFailRefreshObserver(
    val fragment: RegistrationFailFragment
) : Observer<Boolean> {
    override fun onChanged(startRefreshing: Boolean) {
        with(RegistrationFailFragment) {
            fragment.binding!!.swipeToRefresh.refresh(startRefreshing)
        }
    }
}
