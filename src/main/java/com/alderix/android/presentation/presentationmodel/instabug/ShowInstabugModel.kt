package com.alderix.android.presentation.presentationmodel.instabug

import unnamed.InstabugActivateAction

/**
 * What the Instabug entry points show: the activate dialog when Instabug is switched off in the
 * settings, otherwise the selection list, the bug report or the feedback form.
 */
sealed class ShowInstabugModel {
    /**
     * [action] switches Instabug on and then opens what was asked for in the first place.
     */
    data class ShowActivateDialog(val action: InstabugActivateAction) : ShowInstabugModel()
    object ShowSelectionModeList : ShowInstabugModel()
    object ShowBugReport : ShowInstabugModel()
    object ShowFeedback : ShowInstabugModel()
}
