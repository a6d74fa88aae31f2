/*
 * Settings screen that shows notification, permission and security switches, tints them with the
 * employer's primary color, and saves changes through SettingViewModel. onViewCreated groups the
 * row views and sets their visibility from the privacyPolicy navigation argument and from
 * biometric support. It then registers a SettingsObserver on the view model's settings, requests
 * the settings, and attaches a listener to each switch. updateSetting maps a toggled switch to an
 * UpdateSettings value by view id. For the two reminder-related switches it also starts or cancels
 * the monthly alarm. The view binding exists only between onCreateView and onDestroyView.
 */
package com.alderix.android.presentation.fragment.setting

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import arrow.core.None
import arrow.core.Some
import com.alderix.android.data.broadcast.service.MonthlyAlarmCollaborator
import com.alderix.android.data.tracking.TrackingViews
import com.alderix.android.databinding.FragmentSettingsBinding
import com.alderix.android.domain.model.UpdateSettings
import com.alderix.android.presentation.architectureviewmodel.setting.SettingViewModel
import com.alderix.android.presentation.architectureviewmodel.utils.BiometricUtils
import com.alderix.android.presentation.extension.setCustomColor
import com.alderix.android.presentation.extension.setSwitchColor
import com.alderix.android.presentation.lifecycleobservers.FirebaseConfigureViewLifecycleObserver
import com.alderix.android.presentation.presentationmodel.customization.EmployerCustomizationSetting
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import unnamed.BiometricSwitchListener
import unnamed.SettingNavigateUpClickListener
import unnamed.SettingsObserver

class SettingFragment : Fragment() {

    // region Fields
    var binding: FragmentSettingsBinding? = null
    private val firebaseObserver: FirebaseConfigureViewLifecycleObserver by inject()
    /**
     * sharedViewModel scopes the view model to the host activity, so other fragments in that
     * activity get the same instance.
     */
    private val settingViewModel by sharedViewModel<SettingViewModel>()
    private val biometricUtils: BiometricUtils by inject()
    val employerCustomization: EmployerCustomizationSetting by inject()
    /**
     * Read lazily from the fragment arguments, which newInstance also fills under the same key.
     */
    private val navArgs: SettingFragmentArgs by navArgs()
    // endregion

    // region Private Methods
    private fun isPrivacyPolicyMode(): Boolean = navArgs.privacyPolicy

    /**
     * Only SwitchCompat entries are touched. With the listener removed, later checked-state
     * changes, including programmatic ones, fire no callback until setSwitchListeners runs again.
     */
    internal fun clearSwitchListeners(switches: List<View>) {
        switches.filterIsInstance<SwitchCompat>().forEach { switch ->
            switch.setOnCheckedChangeListener(null)
        }
    }

    /**
     * Each switch gets its own BiometricSwitchListener holding this fragment. The type filter
     * skips the titles, texts and separators in the list.
     */
    internal fun setSwitchListeners(switches: List<View>) {
        switches.filterIsInstance<SwitchCompat>().forEach { switch ->
            val listener = BiometricSwitchListener(this)
            switch.setOnCheckedChangeListener(listener)
        }
    }

    /**
     * Finds the toggled switch by comparing view ids and produces an Option. Some is stored
     * through the view model, and None only logs an error. For example, turning
     * reminderEndOfMonthSwitch off cancels the end-of-month reminder and stores
     * AppEndOfMontReminder(false). The binding!! throws if this runs after onDestroyView.
     */
    internal fun updateSetting(switch: SwitchCompat, isSwitchOn: Boolean) {
        binding!!.let { binding ->
            when (switch.id) {
                // The global notifications switch and the end-of-month reminder drive the same
                // monthly alarm. Turning either on schedules it, and turning either off removes
                // it.
                binding.notificationsSwitch.id -> {
                    updateMonthlyAlarm(isSwitchOn)
                    Some(UpdateSettings.AllNotificationSelected(isSwitchOn))
                }
                binding.reminderEndOfMonthSwitch.id -> {
                    updateMonthlyAlarm(isSwitchOn)
                    Some(UpdateSettings.AppEndOfMontReminder(isSwitchOn))
                }
                binding.marketingPopupSwitch.id -> Some(UpdateSettings.AppMarketingPopUp(isSwitchOn))
                binding.soundSwitch.id -> Some(UpdateSettings.AppSounds(isSwitchOn))
                binding.emailReminderEndOfMonthSwitch.id -> Some(UpdateSettings.EmailEndOfMonth(isSwitchOn))
                binding.emailMonthlyOverviewSwitch.id -> Some(UpdateSettings.EmailMonthlyOverview(isSwitchOn))
                binding.googleAnalyticsSwitch.id -> Some(UpdateSettings.Firebase(isSwitchOn))
                binding.instabugSwitch.id -> Some(UpdateSettings.Instabug(isSwitchOn))
                binding.biometricSwitch.id -> Some(UpdateSettings.LoginWithBiometrics(isSwitchOn))
                else -> {
                    // Reached for any id without a branch above, which includes every non-switch
                    // view.
                    None
                }
            }
                .fold(
                    {
                        Log.e(SettingFragment::class.java.name, "Invalid option Selected")
                    },
                    { updateSettings ->
                        settingViewModel.storeSettings(updateSettings)
                    }
                )
        }
    }

    /**
     * Does nothing when the fragment is not attached to an activity. The alarm calls receive the
     * application context, not the activity.
     */
    private fun updateMonthlyAlarm(shouldStart: Boolean) {
        activity?.applicationContext?.let {
            if (shouldStart) {
                MonthlyAlarmCollaborator.setUpAlarm(it)
            } else {
                MonthlyAlarmCollaborator.removeReminderForEndOfMonth(it)
            }
        }
    }
    // endregion

    // region Override methods
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy. Any later binding!! access, including
        // in updateSetting, throws a NullPointerException.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        lifecycle.addObserver(
            firebaseObserver.apply {
                // The tracking view must be set before addObserver, because addObserver can
                // deliver lifecycle events to the observer immediately.
                customTrackingViews = if (isPrivacyPolicyMode()) {
                    TrackingViews.DATA_PROTECTION_SETTINGS
                } else {
                    TrackingViews.SETTINGS
                }
            }
        )

        binding!!.let { binding ->
            binding.swipeToRefresh.isEnabled = false

            val notificationViews = listOf(
                binding.notificationsTitle,
                binding.notificationsSwitch,
                binding.separatorNotifications,
                binding.appTitle,
                binding.endOfMonthReminderText,
                binding.reminderEndOfMonthSwitch,
                binding.marketingPopupText,
                binding.marketingPopupSwitch,
                binding.soundText,
                binding.soundSwitch,
                binding.emailTitle,
                binding.emailReminderEndOfMonthText,
                binding.emailReminderEndOfMonthSwitch,
                binding.emailMonthlyOverviewText,
                binding.emailMonthlyOverviewSwitch,
            )

            val permissionViews = listOf(
                binding.permissionsTitle,
                binding.separatorPermissions,
                binding.googleAnalyticsText,
                binding.googleAnalyticsSwitch,
                binding.instabugText,
                binding.instabugSwitch,
            )

            val securityViews = listOf(
                binding.securityTitle,
                binding.separatorSecurity,
                binding.fingerprintText,
                binding.biometricSwitch,
            )

            // Despite its name, this list holds every row view of all three groups. Only its
            // SwitchCompat members are tinted and given listeners.
            val switches = notificationViews + permissionViews + securityViews

            switches.forEach {
                if (it is SwitchCompat) {
                    it.setSwitchColor(employerCustomization.primaryColor)
                }
            }

            // Pull to refresh setup
            binding.swipeToRefresh.setCustomColor(employerCustomization.primaryColor)

            // Privacy-policy mode removes the notification and security rows entirely, leaving
            // only the permission rows.
            if (isPrivacyPolicyMode()) {
                (notificationViews + securityViews).forEach { view ->
                    view.visibility = View.GONE
                }
            } else {
                val securityVisibility = if (biometricUtils.canUseBiometricAuthentication()) {
                    View.VISIBLE
                } else {
                    // INVISIBLE, unlike GONE, keeps the space of the security rows in the layout
                    // when biometrics are unavailable.
                    View.INVISIBLE
                }
                securityViews.forEach { view ->
                    view.visibility = securityVisibility
                }
            }

            settingViewModel.apply {
                // The observer is bound to viewLifecycleOwner, so it is removed together with the
                // view. It is registered before the settings load is requested.
                observeSettings().observe(
                    viewLifecycleOwner,
                    SettingsObserver(this@SettingFragment, switches, binding)
                )
                getSettings(isPrivacyPolicyMode())
            }

            binding.doneButton.setOnClickListener(SettingNavigateUpClickListener(this))

            // Listeners are attached last, after the coloring, the visibility setup and the
            // observer registration.
            setSwitchListeners(switches)
        }
    }
    // endregion

    companion object {
        // region Private companion objects
        private const val ARG_PRIVACY_POLICY_MODE = "privacyPolicy"
        // endregion

        // region Static Fun
        fun newInstance(privacyPolicy: Boolean) = SettingFragment().apply {
            // Stores the flag under the key that SettingFragmentArgs.fromBundle reads, so navArgs
            // returns the same value as for a navigation-created instance.
            arguments = Bundle().apply { putBoolean(ARG_PRIVACY_POLICY_MODE, privacyPolicy) }
        }
        // endregion
    }
}
