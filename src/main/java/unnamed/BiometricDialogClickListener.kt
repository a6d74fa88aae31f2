/*
 * Handles a dialog button click by unchecking the settings screen's biometric switch, whichever
 * button was pressed.
 */
package unnamed

import android.content.DialogInterface

import com.alderix.android.databinding.FragmentSettingsBinding
import com.alderix.android.presentation.fragment.setting.SettingFragment

class BiometricDialogClickListener(val fragment: SettingFragment): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The binding must still exist here; the non-null assertion throws otherwise.
        val binding: FragmentSettingsBinding = fragment.binding!!
        binding.biometricSwitch.isChecked = false
    }
}
