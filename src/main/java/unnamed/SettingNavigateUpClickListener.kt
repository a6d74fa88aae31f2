/*
 * Click listener that navigates the SettingFragment's NavController up one destination when the
 * view is clicked.
 */
package unnamed

import android.view.View
import androidx.navigation.fragment.findNavController
import com.alderix.android.presentation.fragment.setting.SettingFragment

class SettingNavigateUpClickListener(
    val fragment: SettingFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        with(SettingFragment) {
            fragment
                .findNavController()
                .navigateUp()
        }
    }
}
