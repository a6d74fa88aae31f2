/*
 * Decides whether the result screen should play a sound and reports it to the view, and forwards
 * tracking calls to TrackEvent. The view calls checkPlaySound and reads the answer through
 * observePlaySound. The customization, employee and cloudinaryHelper values are passed through
 * unchanged.
 */
package com.alderix.android.presentation.architectureviewmodel.result

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.alderix.android.data.tracking.TrackingActions
import com.alderix.android.data.tracking.TrackingLabels
import com.alderix.android.data.tracking.TrackingViews
import com.alderix.android.domain.usecase.RecoverPlaySoundAuthorized
import com.alderix.android.domain.usecase.TrackEvent
import com.alderix.android.domain.utils.AuthHelper
import com.alderix.android.domain.utils.CloudinaryHelper
import com.alderix.android.presentation.architectureviewmodel.utils.SingleLiveEvent
import com.alderix.android.presentation.presentationmodel.customization.EmployerCustomizationSetting

class DoneViewModel(
    private val playSoundUseCase: RecoverPlaySoundAuthorized,
    private val trackEventUseCase: TrackEvent,
    private val authHelper: AuthHelper,
    val cloudinaryHelper: CloudinaryHelper,
    private val employerCustomization: EmployerCustomizationSetting
) : ViewModel() {
    /**
     * Kept private and returned only as LiveData, so outside code can observe it but not set it.
     */
    private val playSoundEvent = SingleLiveEvent<Boolean>()

    val customization get() = employerCustomization
    val employee get() = authHelper.employee

    fun checkPlaySound() {
        // Sets the value synchronously from the use case result, so this must run on the main
        // thread.
        playSoundEvent.value = playSoundUseCase.invoke()
    }

    fun observePlaySound(): LiveData<Boolean> {
        return playSoundEvent
    }

    fun trackEvent(
        action: TrackingActions,
        view: TrackingViews,
        label: TrackingLabels,
        value: Int = -1
    ) {
        // Passing viewModelScope ties the tracking work to this ViewModel, so it is cancelled when
        // the ViewModel is cleared.
        trackEventUseCase.invoke(
            trackEventUseCase.Parameters(
            action = action,
            category = view,
            label = label,
            value = value
        ), viewModelScope)
    }
}
