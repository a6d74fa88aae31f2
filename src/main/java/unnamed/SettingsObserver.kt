package unnamed

import android.view.View
import androidx.lifecycle.Observer
import com.alderix.android.databinding.FragmentSettingsBinding
import com.alderix.android.presentation.extension.refresh
import com.alderix.android.presentation.fragment.setting.SettingFragment
import com.alderix.android.presentation.presentationmodel.SettingPresentationModel

/**
 * Shows the loading state and puts every switch in the position of the stored settings. The switch
 * listeners are taken off while the positions are set, so showing a value stores nothing.
 */
class SettingsObserver(
    private val fragment: SettingFragment,
    private val switches: List<View>,
    private val binding: FragmentSettingsBinding
) : Observer<SettingPresentationModel> {

    override fun onChanged(state: SettingPresentationModel) {
        binding.swipeToRefresh.refresh(state.isLoading)
        // Null while loading; the switches keep their positions until settings arrive.
        val settings = state.settings ?: return

        fragment.clearSwitchListeners(switches)
        binding.apply {
            // "All notifications" is on only while every notification option below it is on.
            notificationsSwitch.isChecked = settings.appEndOfMonthReminder &&
                    settings.marketingPopUp &&
                    settings.sounds &&
                    settings.emailEndOfMonth &&
                    settings.emailMonthlyOverview
            reminderEndOfMonthSwitch.isChecked = settings.appEndOfMonthReminder
            marketingPopupSwitch.isChecked = settings.marketingPopUp
            soundSwitch.isChecked = settings.sounds
            emailReminderEndOfMonthSwitch.isChecked = settings.emailEndOfMonth
            emailMonthlyOverviewSwitch.isChecked = settings.emailMonthlyOverview
            googleAnalyticsSwitch.isChecked = settings.firebaseAnalytics
            instabugSwitch.isChecked = settings.instabug
            biometricSwitch.isChecked = settings.loginWithBiometrics
        }
        fragment.setSwitchListeners(switches)
    }
}
