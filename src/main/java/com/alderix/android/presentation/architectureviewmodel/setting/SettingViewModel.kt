/*
 * Holds the settings screen state as one SettingPresentationModel, which the UI reads through
 * observeSettings. getSettings marks the state as loading and then replaces it with the recovered
 * settings. storeSettings derives the updated model from the current state before the store call
 * and emits it once storage succeeds. Failures from both use cases go to handleFailure from
 * BaseViewModel.
 */
package com.alderix.android.presentation.architectureviewmodel.setting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import arrow.core.fix

import com.alderix.android.domain.model.UpdateSettings
import com.alderix.android.domain.model.convertToSetting
import com.alderix.android.domain.usecase.RecoverSettingData
import com.alderix.android.domain.usecase.StoreSettingData
import com.alderix.android.domain.utils.AuthHelper
import com.alderix.android.presentation.architectureviewmodel.BaseViewModel
import com.alderix.android.presentation.presentationmodel.SettingPresentationModel

class SettingViewModel(
    private val recoverSettingData: RecoverSettingData,
    private val storeSettingData: StoreSettingData,
    private val authHelper: AuthHelper
) : BaseViewModel() {

    private val settingsState = MutableLiveData<SettingPresentationModel>()

    /**
     * localOnly is forwarded unchanged in the recover params; loading is set before the call so
     * the UI shows it while the request runs.
     */
    fun getSettings(localOnly: Boolean = true) {
        settingsState.value = SettingPresentationModel(isLoading = true)
        recoverSettingData(RecoverSettingData.Params(localOnly), viewModelScope) { eitherSettings ->
            eitherSettings.fix().fold(::handleFailure) { model ->
                settingsState.value = SettingPresentationModel(model, false)
            }
        }
    }

    fun observeSettings(): LiveData<SettingPresentationModel> {
        return settingsState
    }

    fun storeSettings(settingChange: UpdateSettings) {
        // Everything here works on the current state: with no state yet, newModel is null and
        // neither loading nor logout happens, and a successful store then emits a model with null
        // settings.
        val newModel = settingsState.value?.let {
            if (settingChange.isRemoteChange()) {
                settingsState.value = it.copy(isLoading = true)
            } else if (settingChange is UpdateSettings.LoginWithBiometrics && settingChange.checked) {
                // Turning biometric login on logs the current session out at once, before the
                // store call is made.
                authHelper.logout()
            }
            // The new model is built from the old settings plus the change, not from anything the
            // store returns.
            it.settings?.let { model ->
                model.convertToSetting(settingChange)
            }
        }
        // On success the model computed above is emitted; a failure goes to handleFailure and the
        // stored settings stay shown. Loading is cleared either way.
        storeSettingData(storeSettingData.Params(settingChange), viewModelScope) { eitherResult ->
            eitherResult.fix().fold({ failure ->
                handleFailure(failure)
                settingsState.value = settingsState.value?.copy(isLoading = false)
            }) { _ ->
                settingsState.value = SettingPresentationModel(newModel, false)
            }
        }
    }
}
