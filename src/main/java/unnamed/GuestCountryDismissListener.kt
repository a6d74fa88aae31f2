/*
 * Click listener that dismisses the guest country selection fragment whatever view was clicked,
 * including a null one.
 */
package unnamed

import android.view.View

import com.alderix.android.presentation.fragment.login.GuestCountrySelectionFragment

class GuestCountryDismissListener(@JvmField val fragment : GuestCountrySelectionFragment)
    : View.OnClickListener {

    override fun onClick(view : View?) {
        fragment.dismiss()
    }

}
