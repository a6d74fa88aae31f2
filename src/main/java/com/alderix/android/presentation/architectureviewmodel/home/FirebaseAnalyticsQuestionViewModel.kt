/*
 * Saves the user's answer to the analytics question as a Firebase settings update through
 * StoreSettingData.
 */
package com.alderix.android.presentation.architectureviewmodel.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alderix.android.domain.model.UpdateSettings
import com.alderix.android.domain.usecase.StoreSettingData

class FirebaseAnalyticsQuestionViewModel(
    private val storeSettingData: StoreSettingData
) : ViewModel() {

    /**
     * The Boolean is passed unchanged, and no result callback is given.
     */
    fun storeGoogleAnalyticsCheck(value: Boolean) {
        storeSettingData.invoke(storeSettingData.Params(UpdateSettings.Firebase(value)), viewModelScope)
    }
}
