/*
 * Any click calls the options fragment's logout2 with true, and the clicked view is ignored.
 */
package unnamed

import android.view.View
import com.alderix.android.presentation.fragment.home.OptionsFragment

class OptionsClickListener(val fragment: OptionsFragment) : View.OnClickListener {
	override fun onClick(v: View?) {
		fragment.logout2(true)
	}
}
