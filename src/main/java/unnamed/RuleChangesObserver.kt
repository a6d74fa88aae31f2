package unnamed

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.alderix.android.R
import com.alderix.android.presentation.fragment.home.HomeFragment
import com.alderix.android.presentation.fragment.home.HomeFragmentDirections

class RuleChangesObserver(private val fragment: HomeFragment) : Observer<Boolean> {

    /**
     * Changed employer rules that were not read yet are shown before the camera; without changes
     * the camera opens directly. Nothing happens once home is no longer the current destination.
     */
    override fun onChanged(value: Boolean) {
        val navController = fragment.findNavController()
        if (navController.currentDestination?.id != R.id.homeFragment) return

        if (value) {
            navController.navigate(HomeFragmentDirections.navigateHomeFragmentToDynamicOnboarding())
        } else {
            navController.navigate(HomeFragmentDirections.navigateHomeFragmentToCamera())
        }
    }
}
