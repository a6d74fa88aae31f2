/*
 * On click, records the rate-app choice with the dialog's feedback frequency view model, tries to
 * open the app's store page, then dismisses the dialog.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import com.alderix.android.presentation.architectureviewmodel.home.UserSelection
import com.alderix.android.presentation.fragment.home.HappyFeedbackDialog

class RateAppClickListener(val dialog: HappyFeedbackDialog) : View.OnClickListener {
	override fun onClick(v: View?) {
		// Stored before the launch attempt, so the choice is kept even when no store app exists.
		dialog.feedbackFrequencyViewModel.storeWhenHaveToShowAgain(UserSelection.RATE_APP)

		val uri = Uri.parse("market://details?id=com.alderix.android");

		val goToMarketIntent = Intent(Intent.ACTION_VIEW, uri);
		try {
			dialog.startActivity(goToMarketIntent)
		} catch (e: ActivityNotFoundException) {
			// No installed app handles the market scheme; the dialog still closes.
		}

		dialog.dismiss()
	}
}
