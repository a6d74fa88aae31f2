/*
 * Decides which Instabug screen to show on request: openInstabug reads the stored settings and
 * emits one ShowInstabugModel through instabugEvent, which the UI observes as showInstabug. When
 * the instabug setting is on, the requested mode is shown directly; otherwise an activation dialog
 * is shown that carries that mode.
 */
package com.alderix.android.presentation.architectureviewmodel.setting

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import arrow.core.fix

import com.alderix.android.domain.usecase.RecoverSettingData
import com.alderix.android.domain.usecase.StoreSettingData
import com.alderix.android.presentation.architectureviewmodel.BaseViewModel
import com.alderix.android.presentation.architectureviewmodel.utils.SingleLiveEvent
import com.alderix.android.presentation.presentationmodel.instabug.ShowInstabugModel

import unnamed.InstabugActivateAction

class OpenInstabugViewModel(private val recoverSettingData: RecoverSettingData, internal val storeSettingData: StoreSettingData) :
    BaseViewModel() {

    enum class InstabugOpenType {
        BUG_REPORT,
        FEEDBACK,
        USER_SELECTION_MENU;

        /**
         * Maps each open type to the model the UI acts on; the when covers all three constants, so
         * a new constant needs a new branch here.
         */
        fun getInstabugOpenMode(): ShowInstabugModel = when (this) {
            BUG_REPORT -> ShowInstabugModel.ShowBugReport
            FEEDBACK -> ShowInstabugModel.ShowFeedback
            USER_SELECTION_MENU -> ShowInstabugModel.ShowSelectionModeList
        }
    }

    internal val instabugEvent = SingleLiveEvent<ShowInstabugModel>()
    val showInstabug: LiveData<ShowInstabugModel>
        get() = instabugEvent

    fun openInstabug(mode: InstabugOpenType) {
        // Passes true, the same flag SettingViewModel forwards as localOnly; a failed read is
        // dropped by the empty left branch, so nothing is emitted.
        recoverSettingData(RecoverSettingData.Params(true), viewModelScope) { either ->
            either.fix().fold({}) { settings ->
                instabugEvent.value = if (settings.instabug) {
                    mode.getInstabugOpenMode()
                } else {
                    // Wraps this view model together with the mode that would otherwise have been
                    // shown directly.
                    ShowInstabugModel.ShowActivateDialog(InstabugActivateAction(this, mode.getInstabugOpenMode()))
                }
            }
        }
    }

}
