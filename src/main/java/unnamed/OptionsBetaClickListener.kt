/*
 * On click, reports the beta join to the home view model and starts observing its open-beta-link
 * stream.
 */
package unnamed

import android.view.View

import com.alderix.android.presentation.fragment.home.OptionsFragment

class OptionsBetaClickListener(val fragment: OptionsFragment): View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.homeViewModel.joinBetaClicked()
        // Removing this owner's observers first means repeated clicks leave only one
        // OptionsPlayStoreObserver attached.
        fragment.homeViewModel.observeOpenBetaLink().removeObservers(fragment.viewLifecycleOwner)
        fragment.homeViewModel.observeOpenBetaLink().observe(fragment.viewLifecycleOwner, OptionsPlayStoreObserver(fragment))
    }
}
