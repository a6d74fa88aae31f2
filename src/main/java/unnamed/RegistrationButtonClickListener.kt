package unnamed

import android.view.View
import com.alderix.android.presentation.fragment.registration.RegistrationFragment

class RegistrationButtonClickListener(private val fragment: RegistrationFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        // Observers are registered before the password is sent so its result is not missed.
        fragment.viewModel.observePasswordSet().observe(fragment.viewLifecycleOwner, RegistrationPasswordSetObserver(fragment))
        fragment.viewModel.observeWrongValidation().observe(fragment.viewLifecycleOwner, RegistrationErrorObserver(fragment))

        fragment.binding!!.apply {
            // Clears the previous error before the new attempt.
            password.isErrorEnabled = false
            fragment.viewModel.setPassword(fragment.arguments?.getString("token"), email.editText?.text?.toString(), password.editText?.text?.toString())
        }
    }
}
