/*
 * Sends the chosen password with the token argument and the typed e-mail when clicked. The
 * password-set and error observers are attached once per view lifecycle owner, so repeated clicks
 * add no duplicates and a recreated view gets fresh ones.
 */
package unnamed

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.alderix.android.presentation.fragment.registration.RegistrationFragment

class RegistrationButtonClickListener(private val fragment: RegistrationFragment) : View.OnClickListener {
    private var observedOwner: LifecycleOwner? = null

    override fun onClick(view: View) {
        val owner = fragment.viewLifecycleOwner
        // Observers are registered before the password is sent so its result is not missed.
        if (observedOwner !== owner) {
            observedOwner = owner
            fragment.viewModel.observePasswordSet().observe(owner, RegistrationPasswordSetObserver(fragment))
            fragment.viewModel.observeWrongValidation().observe(owner, RegistrationErrorObserver(fragment))
        }

        fragment.binding!!.apply {
            // Clears the last error; RegistrationErrorObserver shows a new one if validation fails
            // again.
            password.isErrorEnabled = false
            fragment.viewModel.setPassword(fragment.arguments?.getString("token"), email.editText?.text?.toString(), password.editText?.text?.toString())
        }
    }
}
