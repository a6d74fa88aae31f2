/*
 * Opens the send-reset-email screen from login, prefilled with the typed email.
 */
package unnamed

import android.view.View
import androidx.navigation.fragment.findNavController
import com.alderix.android.databinding.FragmentLoginBinding
import com.alderix.android.presentation.fragment.login.LoginFragment
import com.alderix.android.presentation.fragment.login.LoginFragmentDirections
import java.util.Locale

class SendResetEmailClickListener2(
    val binding: FragmentLoginBinding,
    val fragment: LoginFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val email = binding.aetEmail.text.toString().lowercase(Locale.getDefault())
        fragment.findNavController().navigate(LoginFragmentDirections.navigateLoginToSendResetEmail(email))
    }
}
