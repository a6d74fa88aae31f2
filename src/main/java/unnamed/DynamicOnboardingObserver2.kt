/*
 * Observer for a DynamicOnboardingFragment that plays the binding's animationImage animation when
 * true arrives and does nothing on false.
 */
package unnamed

import androidx.lifecycle.Observer
import com.alderix.android.presentation.fragment.dynamiconboarding.DynamicOnboardingFragment

class DynamicOnboardingObserver2(
    val fragment: DynamicOnboardingFragment
) : Observer<Boolean> {
    override fun onChanged(goDown: Boolean) {
        with(DynamicOnboardingFragment) {
            if (goDown) {
                fragment.binding!!.animationImage.playAnimation()
            }
        }
    }
}
