package unnamed

import android.content.DialogInterface
import com.alderix.android.presentation.utils.InstabugEnableDialog

/**
 * The "activate" button of [InstabugEnableDialog]; a dialog recreated by the system has no
 * callback and only closes.
 */
class PositiveButtonListener(private val dialog: InstabugEnableDialog) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface?, which: Int) {
        dialog.callback?.positiveButton()
    }
}
