package unnamed

import android.content.DialogInterface

/**
 * Cancel button of the camera permission dialog: only closes the dialog, so no permission is
 * requested again.
 */
object NegativeButtonClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }
}
