/*
 * Builds an alert dialog with an activate button and a cancel button. The activate button is
 * handled by a PositiveButtonListener that is given this fragment, and cancel has no listener, so
 * it only dismisses the dialog.
 */
package com.alderix.android.presentation.utils

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.alderix.android.R
import unnamed.PositiveButtonListener

class InstabugEnableDialog : DialogFragment() {

    internal var callback: SelectionCallback? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.home_instabugFailure_title))
            .setMessage(getString(R.string.home_instabugFailure_text))
            .setPositiveButton(
                getString(R.string.general_activate),
                PositiveButtonListener(this)
            )
            .setNegativeButton(getText(R.string.general_cancel), null)
            .create()
    }

    interface SelectionCallback {
        fun positiveButton()
    }

    companion object {
        /**
         * The callback is set as a plain field on the new instance, not in its arguments bundle.
         */
        fun newInstance(callback: SelectionCallback): InstabugEnableDialog {
            return InstabugEnableDialog().apply {
                this.callback = callback
            }
        }
    }
}
