package unnamed

import android.content.DialogInterface

/**
 * A dialog button that only closes its dialog.
 */
class DismissDialogClickListener : DialogInterface.OnClickListener {
    companion object {
        @JvmField val INSTANCE: DismissDialogClickListener = DismissDialogClickListener()
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }
}
