package unnamed

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.alderix.android.presentation.fragment.registration.RegistrationFragment
import com.alderix.android.presentation.fragment.registration.RegistrationFragmentDirections

class RegistrationPasswordSetObserver(private val fragment: RegistrationFragment) : Observer<Pair<String, String>> {
    /**
     * The account is activated: login opens with e-mail and plain password filled in, so the user
     * is signed in with the password just chosen.
     */
    override fun onChanged(credentials: Pair<String, String>) {
        val (user, password) = credentials
        fragment.findNavController().navigate(
            RegistrationFragmentDirections.actionRegistrationFragmentToLoginFragment(user = user, password = password)
        )
    }
}
