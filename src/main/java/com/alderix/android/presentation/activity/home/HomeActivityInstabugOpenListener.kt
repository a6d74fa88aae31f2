package com.alderix.android.presentation.activity.home

import com.alderix.android.presentation.presentationmodel.instabug.ShowInstabugModel
import com.alderix.android.presentation.utils.InstabugEnableDialog

/**
 * Activates Instabug when the user confirms [InstabugEnableDialog], then opens what was asked for.
 */
class HomeActivityInstabugOpenListener(
    private val model: ShowInstabugModel.ShowActivateDialog
) : InstabugEnableDialog.SelectionCallback {
    override fun positiveButton() {
        model.action()
    }
}
