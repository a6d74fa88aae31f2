package unnamed

import android.view.View
import com.alderix.android.presentation.fragment.registration.RegistrationFailFragment

class RegistrationFailPolicyClickListener(private val fragment: RegistrationFailFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The observer is registered once, before the first click is handled, so the localized policy URL it
        // emits opens the data-protection web view.
        val policy = fragment.resendEmailViewModel.observePolicy()
        if (!policy.hasObservers()) {
            policy.observe(fragment.viewLifecycleOwner, DataProtectionObserver(fragment))
        }
        fragment.resendEmailViewModel.policyClicked()
    }
}
