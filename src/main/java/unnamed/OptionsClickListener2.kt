/*
 * On a click, calls the fragment's logout2 with false.
 */
package unnamed

import android.view.View
import com.alderix.android.presentation.fragment.home.OptionsFragment

class OptionsClickListener2(val fragment: OptionsFragment) : View.OnClickListener {
    override fun onClick(view: View) = fragment.logout2(false)
}
