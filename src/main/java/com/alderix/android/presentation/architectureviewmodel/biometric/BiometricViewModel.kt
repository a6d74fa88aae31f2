/*
 * Supplies credentials after a biometric check. With both user and password it saves them and
 * emits them at once. Otherwise it loads the stored pair and emits that. Views receive the pair
 * through a single-shot event.
 */
package com.alderix.android.presentation.architectureviewmodel.biometric

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import arrow.core.fix
import com.alderix.android.domain.model.BiometricUserDM
import com.alderix.android.domain.usecase.GetBiometricData
import com.alderix.android.domain.usecase.SaveBiometricData
import com.alderix.android.presentation.architectureviewmodel.BaseViewModel
import com.alderix.android.presentation.architectureviewmodel.utils.SingleLiveEvent
import com.alderix.android.presentation.presentationmodel.BiometricUserPM

class BiometricViewModel(
    private val getBiometricData: GetBiometricData,
    private val saveBiometricData: SaveBiometricData,
) : BaseViewModel() {

    private val userAuthenticated = SingleLiveEvent<BiometricUserPM>()

    fun manageSuccess(user: String?, password: String?) {
        if (user != null && password != null) {
            // The save runs in viewModelScope and is not awaited. The event below fires right
            // away, whether or not the save succeeds.
            saveBiometricData.invoke(BiometricUserDM(user, password), viewModelScope)
            userAuthenticated.value = BiometricUserPM(user, password)
        } else {
            // In this branch the event fires only after the callback delivers a stored user. It
            // therefore arrives later than in the save branch, or never if loading fails.
            getBiometricData.invoke(Unit, viewModelScope) {
                it.fix().fold(
                    // Failures to load the stored user are ignored
                    { },
                    { user -> userAuthenticated.value = BiometricUserPM(user.user, user.password) })
            }
        }
    }

    internal fun observeUserAuthenticated(): LiveData<BiometricUserPM> {
        return userAuthenticated
    }
}
