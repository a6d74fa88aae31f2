package unnamed

import android.view.View
import com.alderix.android.presentation.fragment.home.ForceUpdateDialog

class ForceUpdateDismissListener(private val dialog: ForceUpdateDialog) : View.OnClickListener {

    /**
     * Records that this popup was shown, so it waits before showing again, and closes it.
     */
    override fun onClick(view: View?) {
        dialog.homeViewModel.setUpdatePopupData()
        dialog.dismiss()
    }
}
