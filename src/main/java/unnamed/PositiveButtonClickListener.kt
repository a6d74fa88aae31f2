/*
 * Adapts a no-argument callback into a dialog click listener and ignores which dialog and button
 * fired.
 */
package unnamed

import android.content.DialogInterface

class PositiveButtonClickListener (private val positiveButton : () -> Unit) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        positiveButton.invoke()
    }
}
