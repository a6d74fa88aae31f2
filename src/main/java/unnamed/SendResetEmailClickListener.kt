/*
 * Click handler that pops the fragment's navigation back stack, returning to the previous
 * destination; the clicked view is ignored.
 */
package unnamed

import android.view.View
import androidx.navigation.fragment.findNavController
import com.alderix.android.presentation.fragment.resetpassword.SendResetEmailFragment

class SendResetEmailClickListener(private val fragment: SendResetEmailFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.findNavController().popBackStack()
    }
}
