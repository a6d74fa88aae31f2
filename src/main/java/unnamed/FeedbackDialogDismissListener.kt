/*
 * Click listener that closes the given FeedbackDialog whenever its view is clicked.
 */
package unnamed

import android.view.View
import com.alderix.android.presentation.fragment.home.FeedbackDialog

class FeedbackDialogDismissListener(private val dialog: FeedbackDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
