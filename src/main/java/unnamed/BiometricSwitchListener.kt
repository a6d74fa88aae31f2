/*
 * Handles checked-state changes of a settings switch. Turning the biometric switch on does not
 * save right away: it first shows a confirmation dialog whose login button goes to
 * SettingDialogClickListener and whose cancel button goes to BiometricDialogClickListener. Every
 * other change, including turning the biometric switch off, goes straight to
 * fragment.updateSetting.
 */
package unnamed

import android.widget.CompoundButton
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import com.alderix.android.R
import com.alderix.android.presentation.extension.setCustomColor
import com.alderix.android.presentation.fragment.setting.SettingFragment

class BiometricSwitchListener(val fragment: SettingFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, checkState: Boolean) {
        // The listener must only be attached to SwitchCompat views; any other CompoundButton
        // throws ClassCastException here.
        val switch = button as SwitchCompat
        // The binding!! throws NullPointerException if the fragment's binding is null when a
        // switch changes.
        if (switch.id == fragment.binding!!.biometricSwitch.id && checkState) {
            // With no context, no dialog is shown and updateSetting is not called either, so the
            // change is not saved.
            fragment.context?.let {
                AlertDialog.Builder(it)
                        .setMessage(R.string.settings_biometryType_message)
                        .setPositiveButton(R.string.general_login, SettingDialogClickListener(fragment, switch, checkState))
                        .setNegativeButton(R.string.general_cancel, BiometricDialogClickListener(fragment))
                        .show()
                        .setCustomColor(fragment.employerCustomization.primaryColor)
            }
        } else {
            fragment.updateSetting(switch, checkState)
        }
    }
}
