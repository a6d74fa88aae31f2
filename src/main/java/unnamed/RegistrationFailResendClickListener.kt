package unnamed

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.alderix.android.presentation.fragment.registration.RegistrationFailFragment

class RegistrationFailResendClickListener(
    private val fragment: RegistrationFailFragment
) : View.OnClickListener {

    private var observedOwner: LifecycleOwner? = null

    override fun onClick(view: View?) {
        fragment.run {
            // Both observers are registered once per view before the email is sent, and both are bound to the
            // view lifecycle.
            if (observedOwner !== viewLifecycleOwner) {
                observedOwner = viewLifecycleOwner
                resendEmailViewModel.failure().observe(viewLifecycleOwner, RegistrationFailResendFailureObserver(fragment))
                resendEmailViewModel.observeSuccessSendEmail().observe(viewLifecycleOwner, RegistrationFailEmailSentObserver(fragment))
            }
            resendEmailViewModel.sendEmail(binding!!.email.editText?.text.toString())
        }
    }

}
