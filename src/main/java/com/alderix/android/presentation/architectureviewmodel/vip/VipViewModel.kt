/*
 * Turns the three user choices on the VIP message into use-case calls and one-shot view signals.
 * The two choices that react to the offer first record a tracking event with action CLICK in the
 * VIP_VIEW category. Every use case runs in viewModelScope, so its work is tied to this
 * ViewModel's lifetime. The view watches two Unit LiveData streams: one closes the view and one
 * opens the play link.
 */
package com.alderix.android.presentation.architectureviewmodel.vip

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.alderix.android.data.tracking.TrackingActions
import com.alderix.android.data.tracking.TrackingLabels
import com.alderix.android.data.tracking.TrackingViews
import com.alderix.android.domain.usecase.SelectNeverShowAgainVipMessage
import com.alderix.android.domain.usecase.SetNextDayToShowVipMessage
import com.alderix.android.domain.usecase.TrackEvent
import com.alderix.android.presentation.architectureviewmodel.BaseViewModel

import unnamed.VipResultHandler

class VipViewModel(
    private val neverShowAgainUseCase: SelectNeverShowAgainVipMessage,
    private val setNextDayToShowUseCase: SetNextDayToShowVipMessage,
    private val trackEventUseCase: TrackEvent
) : BaseViewModel() {

    /**
     * Public and mutable, unlike openPlayLink, so code outside this class can also set it.
     */
    val closeView = MutableLiveData<Unit>()
    private val openPlayLink = MutableLiveData<Unit>()

    fun observeCloseView(): LiveData<Unit> = closeView
    fun observeOpenPlayLink(): LiveData<Unit> = openPlayLink

    /**
     * Tracks with the VIP_NEGATIVE label, then runs the never-show-again use case with a new
     * VipResultHandler built on this ViewModel, as userWantToBeVip also does.
     */
    fun neverShowAgainClicked() {
        trackEventUseCase(
            trackEventUseCase.Parameters(
                action = TrackingActions.CLICK,
                category = TrackingViews.VIP_VIEW,
                label = TrackingLabels.VIP_NEGATIVE
            ),
            viewModelScope
        )

        neverShowAgainUseCase(Unit, viewModelScope, VipResultHandler(this))
    }

    /**
     * Records no tracking event; setting value directly requires the main thread, as
     * LiveData.setValue does.
     */
    fun closeClicked() {
        setNextDayToShowUseCase(Unit, viewModelScope)

        // Close view
        closeView.value = Unit
    }

    fun userWantToBeVip() {
        trackEventUseCase(
            trackEventUseCase.Parameters(
                action = TrackingActions.CLICK,
                category = TrackingViews.VIP_VIEW,
                label = TrackingLabels.VIP_POSITIVE
            ),
            viewModelScope
        )

        // Open vip play link
        openPlayLink.value = Unit
        // Never show again vip message
        neverShowAgainUseCase(Unit, viewModelScope, VipResultHandler(this))
    }
}
