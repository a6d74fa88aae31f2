/*
 * Click listener for the OptionsFragment feedback entry: it first tracks the OPEN_FEEDBACK menu
 * event, then calls openInstabug on the fragment's view model with the USER_SELECTION_MENU type.
 */
package unnamed

import android.view.View
import com.alderix.android.data.tracking.TrackingLabels
import com.alderix.android.presentation.architectureviewmodel.setting.OpenInstabugViewModel
import com.alderix.android.presentation.fragment.home.OptionsFragment

class OptionsFeedbackClickListener(
    val fragment: OptionsFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        with(OptionsFragment) {
            fragment.trackMenuEvent(TrackingLabels.OPEN_FEEDBACK)

            fragment.openInstabugViewModel.value.openInstabug(OpenInstabugViewModel.InstabugOpenType.USER_SELECTION_MENU)
        }
    }
}
