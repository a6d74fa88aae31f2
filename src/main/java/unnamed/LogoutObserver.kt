/*
 * On every emission, whatever the value, including null or false, logs the user out of Instabug
 * and navigates from home to login with a false argument.
 */
package unnamed

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.instabug.library.Instabug
import com.alderix.android.presentation.fragment.home.HomeFragment
import com.alderix.android.presentation.fragment.home.HomeFragmentDirections

class LogoutObserver(val fragment: HomeFragment) : Observer<Boolean?> {
    override fun onChanged(t: Boolean?) {
        Instabug.logoutUser()
        fragment.findNavController().navigate(HomeFragmentDirections.navigateHomeFragmentToLogin(false))
    }
}
