/*
 * Observer that writes each emitted email into the reset-password email field, when the field has
 * an EditText, and then stops the swipe-to-refresh indicator.
 */
package unnamed

import androidx.lifecycle.Observer
import com.alderix.android.presentation.extension.refresh
import com.alderix.android.presentation.fragment.resetpassword.ResetPasswordFragment

class ResetPasswordEmailObserver(private val fragment: ResetPasswordFragment) : Observer<String> {

    override fun onChanged(prefillEmail: String) {
        ResetPasswordFragment.INITIAL_STATE

        with(fragment.binding!!) {
            // The refresh indicator stops once the prefill arrives.
            email.editText?.setText(prefillEmail)
            // Runs even when editText is null, so the indicator stops either way.
            swipeToRefresh.refresh(false)
        }
    }
}
