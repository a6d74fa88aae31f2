/*
 * Click handler on the reset password screen that asks the fragment to request the user's email.
 */
package unnamed

import android.view.View
import com.alderix.android.presentation.fragment.resetpassword.ResetPasswordFragment

class ResetPasswordClickListener2(private val fragment: ResetPasswordFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.requestUserEmail()
    }
}
