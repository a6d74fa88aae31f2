/*
 * Key listener for the force-update dialog that consumes every key event and finishes the host
 * activity on Back when the dialog is mandatory.
 */
package unnamed

import android.content.DialogInterface
import android.view.KeyEvent
import com.alderix.android.presentation.fragment.home.ForceUpdateDialog

class ForceUpdateBackKeyListener(private val dialog: ForceUpdateDialog) : DialogInterface.OnKeyListener {

    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && this.dialog.mandatory) {
            this.dialog.activity?.finish()
        }

        // Returning true, mandatory or not, keeps the dialog from handling Back itself.
        return true
    }

}
