package unnamed

import android.view.View
import com.alderix.android.presentation.fragment.registration.RegistrationFailFragment

class RegistrationFailResendClickListener(
    private val fragment: RegistrationFailFragment
) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.run {
            // Both observers are registered before the email is sent, and both are bound to the
            // view lifecycle.
            resendEmailViewModel.failure().observe(viewLifecycleOwner, RegistrationFailObserver2(fragment))
            resendEmailViewModel.observeSuccessSendEmail().observe(viewLifecycleOwner, RegistrationFailObserver(fragment))
            resendEmailViewModel.sendEmail(binding!!.email.editText?.text.toString())
        }
    }

}
