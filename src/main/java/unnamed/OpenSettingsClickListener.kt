/*
 * Click handler on the options screen that first records a settings-open tracking event through
 * the fragment, then navigates from options to settings via the generated directions.
 */
package unnamed

import android.view.View
import androidx.navigation.fragment.findNavController
import com.alderix.android.data.tracking.TrackingLabels
import com.alderix.android.presentation.fragment.home.OptionsFragment
import com.alderix.android.presentation.fragment.home.OptionsFragmentDirections

class OpenSettingsClickListener(private val fragment: OptionsFragment) : View.OnClickListener
{
    override fun onClick(view: View?) {
        fragment.trackMenuEvent(TrackingLabels.OPEN_SETTINGS)
        fragment.findNavController().navigate(OptionsFragmentDirections.navigateOptionsToSettings())
    }
}
