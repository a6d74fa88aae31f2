package unnamed

import android.view.View

import com.alderix.android.presentation.fragment.dynamiconboarding.DynamicOnboardingFragment

/**
 * The close button of the rules screen: reports the close to the view model, which then navigates
 * back (Home destination).
 */
class DynamicOnboardingCloseClickListener(private val fragment: DynamicOnboardingFragment) :
    View.OnClickListener {
  override fun onClick(v: View?) {
    fragment.viewModel.closeClicked()
  }
}
