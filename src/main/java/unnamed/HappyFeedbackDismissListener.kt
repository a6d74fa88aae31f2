/*
 * Click listener that dismisses the given HappyFeedbackDialog on every click.
 */
package unnamed

import android.view.View
import com.alderix.android.presentation.fragment.home.HappyFeedbackDialog

class HappyFeedbackDismissListener(private val dialog: HappyFeedbackDialog) : View.OnClickListener {

	override fun onClick(v: View) {
		dialog.dismiss()
	}
}
