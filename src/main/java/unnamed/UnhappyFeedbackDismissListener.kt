/*
 * Dismisses the unhappy-feedback dialog on a click from any view, even a null one.
 */
package unnamed

import android.view.View
import com.alderix.android.presentation.fragment.home.UnhappyFeedbackDialog

class UnhappyFeedbackDismissListener(
    private val dialog: UnhappyFeedbackDialog
) : View.OnClickListener {

    override fun onClick(view: View?) =
        dialog.dismiss()

}
