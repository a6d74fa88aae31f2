/*
 * Observes settings for a HomeFragment and keeps the end-of-month alarm in step: a true
 * appEndOfMonthReminder schedules it through MonthlyAlarmCollaborator, and anything else removes
 * it.
 */
package unnamed

import androidx.lifecycle.Observer
import com.alderix.android.data.broadcast.service.MonthlyAlarmCollaborator
import com.alderix.android.presentation.fragment.home.HomeFragment
import com.alderix.android.presentation.presentationmodel.SettingPresentationModel

class HomeFragmentSettingObserver(
    val fragment: HomeFragment
) : Observer<SettingPresentationModel> {
    override fun onChanged(settingPresentationModel: SettingPresentationModel) {
        // Null settings or a null flag count as off, so they remove the reminder; with no activity
        // attached, neither branch acts.
        if (settingPresentationModel.settings?.appEndOfMonthReminder == true) {
            fragment.activity?.applicationContext?.let {
                MonthlyAlarmCollaborator.setUpAlarm(it)
            }
        } else {
            fragment.activity?.applicationContext?.let { context ->
                MonthlyAlarmCollaborator.removeReminderForEndOfMonth(context)
            }
        }
    }
}
