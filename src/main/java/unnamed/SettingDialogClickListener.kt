/*
 * Dialog button listener that applies the chosen enabled value to the given switch's setting and
 * then navigates up.
 */
package unnamed

import android.content.DialogInterface

import androidx.appcompat.widget.SwitchCompat
import androidx.navigation.fragment.findNavController

import com.alderix.android.presentation.fragment.setting.SettingFragment

class SettingDialogClickListener(val settingFragment: SettingFragment, val switchCompat: SwitchCompat,
    val enabled: Boolean) : DialogInterface.OnClickListener {
  override fun onClick(dialogInterface: DialogInterface, i: Int) {
    settingFragment.updateSetting(switchCompat, enabled)
    // Runs after the update, so the setting is already applied when the screen is left.
    settingFragment.findNavController().navigateUp()
  }
}
