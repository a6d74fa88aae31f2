/*
 * Reacts to a logout signal from the options screen by tracking the click and navigating to login.
 * Guests have their employee data removed, and the tracking label tells a country change apart
 * from a logout. Signed-in users are logged out of Instabug instead.
 */
package unnamed

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.instabug.library.Instabug
import com.alderix.android.data.tracking.TrackingActions
import com.alderix.android.data.tracking.TrackingLabels
import com.alderix.android.data.tracking.TrackingViews
import com.alderix.android.presentation.fragment.home.OptionsFragment
import com.alderix.android.presentation.fragment.home.OptionsFragmentDirections

class OptionsLogoutObserver(private val fragment: OptionsFragment, private val isGuest: Boolean, private val isCountryChange: Boolean) : Observer<Boolean> {
    override fun onChanged(logout: Boolean) {
        fragment.apply {
            if (isGuest) {
                homeViewModel.removeEmployee()
                homeViewModel.trackEvent(TrackingActions.CLICK, TrackingViews.GUEST, if (isCountryChange) TrackingLabels.CHANGE_COUNTRY else TrackingLabels.LOGOUT)
                // Only the guest path passes isCountryChange on to the login destination; the
                // account path uses the single-argument form.
                findNavController().navigate(OptionsFragmentDirections.navigateOptionsToLogin(false, isCountryChange))
            } else {
                Instabug.logoutUser()
                homeViewModel.trackEvent(TrackingActions.CLICK, TrackingViews.ACCOUNT, TrackingLabels.LOGOUT)
                findNavController().navigate(OptionsFragmentDirections.navigateOptionsToLogin(false))
            }
        }
    }
}
