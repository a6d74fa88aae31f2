/*
 * Observes onboarding destinations and drives navigation. The camera value opens the custom camera
 * screen, the home value leaves onboarding, and any other value is ignored.
 */
package unnamed

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.alderix.android.presentation.fragment.dynamiconboarding.DynamicOnboardingFragment
import com.alderix.android.presentation.fragment.dynamiconboarding.DynamicOnboardingFragmentDirections
import com.alderix.android.presentation.presentationmodel.DynamicOnboardingDestinations

class DynamicOnboardingNavigationObserver(
    private val fragment: DynamicOnboardingFragment
) : Observer<DynamicOnboardingDestinations> {

    override fun onChanged(destinations: DynamicOnboardingDestinations) {
        when (destinations) {
            DynamicOnboardingDestinations.Camera -> fragment.findNavController()
                .navigate(DynamicOnboardingFragmentDirections.navigateDynamicOnboardingToCustomCamera())
            // Home is reached by popping back with navigateUp instead of pushing a new home
            // destination onto the back stack.
            DynamicOnboardingDestinations.Home -> fragment.findNavController().navigateUp()
            else -> {}
        }
    }

}
