package unnamed

import android.view.View
import com.alderix.android.presentation.fragment.registration.RegistrationFragment

class RegistrationPolicyClickListener(private val fragment: RegistrationFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The observer is registered once, before the first click is handled, so the localized policy URL it
        // emits opens the data-protection web view.
        if (!fragment.viewModel.observePolicy().hasObservers()) {
            fragment.viewModel.observePolicy().observe(fragment.viewLifecycleOwner, DataProtectionObserver(fragment))
        }
        fragment.viewModel.policyClicked()
    }
}
