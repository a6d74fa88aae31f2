/*
 * Click listener that tells the onboarding fragment's view model the rules were accepted, whatever
 * view was clicked.
 */
package unnamed

import android.view.View

import com.alderix.android.presentation.fragment.dynamiconboarding.DynamicOnboardingFragment

class DynamicOnboardingClickListener(@JvmField val fragment: DynamicOnboardingFragment) :
    View.OnClickListener {
  override fun onClick(it: View?) {
    fragment.viewModel.rulesAccepted()
  }
}
