/*
 * Observes the login presentation model and applies it to the LoginFragment's views. It shows the
 * welcome text and pre-fills the email. When the model's flags allow, it also adds the
 * stored-information text watcher and a fingerprint end icon, and opens the biometric reader. A
 * null model leaves the views untouched.
 */
package unnamed

import androidx.lifecycle.Observer
import com.google.android.material.textfield.TextInputLayout
import com.alderix.android.R
import com.alderix.android.presentation.extension.show
import com.alderix.android.presentation.fragment.login.LoginFragment
import com.alderix.android.presentation.fragment.login.StoredInformationTextWatcher
import com.alderix.android.presentation.presentationmodel.LoginPresentationModel

class LoginModelObserver(private val fragment: LoginFragment) : Observer<LoginPresentationModel?> {

    /**
     *  Update the UI depending on [model].
     *  Only set listeners/observers if the user can use them
     */
    override fun onChanged(model: LoginPresentationModel?) {
        model?.let { m ->
            fragment.binding!!.apply {
                startWelcomeText.show(m.displayStartWelcome)
                aetEmail.setText(m.user)
                // A stored user moves focus straight to the password field.
                if (m.user.isNotEmpty()) {
                    aetPassword.requestFocus()
                }
                if (m.fingerPrintLoginReady) {
                    aetEmail.addTextChangedListener(StoredInformationTextWatcher(fragment))
                }
                // LoginClickListener handles clicks on the fingerprint end icon, and the reader is
                // also opened at once.
                if (m.openBiometricReader) {
                    passwordContainer.apply {
                        endIconMode = TextInputLayout.END_ICON_CUSTOM
                        setEndIconDrawable(R.drawable.ic_baseline_fingerprint)
                        setEndIconOnClickListener(LoginClickListener(fragment))
                    }
                    fragment.openBiometricReader()
                }
            }
        }
    }
}
