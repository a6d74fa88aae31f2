/*
 * Keeps the onboarding adapter in step with the observed list. Any element that is not a
 * DynamicOnboarding, including null, is dropped before the assignment, so a list of [a, null, "x"]
 * yields only [a].
 */
package unnamed

import androidx.lifecycle.Observer
import com.alderix.android.presentation.fragment.dynamiconboarding.DynamicOnboardingFragment
import com.alderix.android.presentation.presentationmodel.dynamiconboarding.DynamicOnboarding

class DynamicOnboardingObserver(val fragment: DynamicOnboardingFragment) : Observer<List<*>> {
    /**
     * Replaces the adapter's renderables with each emitted list.
     */
    override fun onChanged(it: List<*>) { fragment.adapter.renderables = it.filterIsInstance<DynamicOnboarding>() }
}
