/*
 * Decides when the app feedback dialog is shown and records the user's answer.
 * theFeedbackHaveToBeShow reads the stored FeedbackDomainModel and publishes a show flag.
 * storeWhenHaveToShowAgain tracks the chosen option, marks a like for HAPPY, and stores an updated
 * model whose date or doNotShowAgain flag governs later checks. Both methods read the model
 * through RecoverFeedbackRepetition.
 */
package com.alderix.android.presentation.architectureviewmodel.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import arrow.core.None
import arrow.core.Some
import com.alderix.android.data.tracking.TrackingActions
import com.alderix.android.data.tracking.TrackingLabels
import com.alderix.android.data.tracking.TrackingViews
import com.alderix.android.domain.model.FeedbackDomainModel
import com.alderix.android.domain.usecase.RecoverFeedbackRepetition
import com.alderix.android.domain.usecase.SelectLikeTheApp
import com.alderix.android.domain.usecase.StoreFeedbackRepetition
import com.alderix.android.domain.usecase.TrackEvent
import com.alderix.android.presentation.architectureviewmodel.BaseViewModel
import java.util.Calendar

class FeedbackFrequencyViewModel(
    private val recoverFeedbackRepetition: RecoverFeedbackRepetition,
    private val storeFeedbackRepetition: StoreFeedbackRepetition,
    private val trackEvent: TrackEvent,
    private val isDebugVersion: Boolean,
    private val selectLikeTheApp: SelectLikeTheApp
) : BaseViewModel() {

    private val showFeedbackLiveData = MutableLiveData<Boolean>()
    /**
     * Becomes true after any call to storeWhenHaveToShowAgain and is never reset here.
     */
    private var selectionStored = false

    fun observeShowFeedback(): LiveData<Boolean> {
        return showFeedbackLiveData
    }

    /**
     * The default argument reads the stored model at call time. HAPPY and UNHAPPY set the next
     * show date to now plus 9 or 3 months. DO_NOT_SHOW_AGAIN keeps the date but sets the flag.
     * RATE_APP and UNHAPPY_FEEDBACK give None, so nothing is stored.
     */
    fun storeWhenHaveToShowAgain(option: UserSelection, oldFeedbackModel: FeedbackDomainModel = recoverFeedbackRepetition()) {
        val maybeNewFeedback = when (option) {
            UserSelection.HAPPY -> {
                val calendar = Calendar.getInstance()
                // Calendar.add carries into the year, so month 5 plus 9 gives month 2 of the next
                // year.
                calendar.add(Calendar.MONTH, AMOUNT_MONTHS_HAPPY_USER)

                Some(oldFeedbackModel.copy(date = calendar))
            }
            UserSelection.UNHAPPY -> {
                val calendar = Calendar.getInstance()
                calendar.add(Calendar.MONTH, AMOUNT_MONTHS_UNHAPPY_USER)

                Some(oldFeedbackModel.copy(date = calendar))
            }
            UserSelection.DO_NOT_SHOW_AGAIN -> {
                Some(oldFeedbackModel.copy(doNotShowAgain = true))
            }
            else -> {
                None
            }
        }

        // Because this when is used as an expression it must be exhaustive, so every UserSelection
        // is tracked with its own dialog name and label.
        val parameter = when (option) {
            UserSelection.HAPPY -> trackEvent.Parameters(
                TrackingActions.CLICK, TrackingViews.FEEDBACK_DIALOG_NAME,
                TrackingLabels.FEEDBACK_LIKE
            )
            UserSelection.RATE_APP -> trackEvent.Parameters(
                TrackingActions.CLICK,
                TrackingViews.FEEDBACK_LIKE_DIALOG_NAME, TrackingLabels.FEEDBACK_LIKE_RATE_NOW
            )
            UserSelection.UNHAPPY -> trackEvent.Parameters(
                TrackingActions.CLICK,
                TrackingViews.FEEDBACK_DIALOG_NAME, TrackingLabels.FEEDBACK_UNLIKE
            )
            UserSelection.UNHAPPY_FEEDBACK -> trackEvent.Parameters(
                TrackingActions.CLICK,
                TrackingViews.FEEDBACK_UNLIKE_DIALOG_NAME, TrackingLabels.FEEDBACK_UNLIKE_SEND_FEEDBACK
            )
            UserSelection.DO_NOT_SHOW_AGAIN -> trackEvent.Parameters(
                TrackingActions.CLICK,
                TrackingViews.FEEDBACK_DIALOG_NAME, TrackingLabels.FEEDBACK_DONT_SHOW_AGAIN
            )
        }

        trackEvent.invoke(parameter, viewModelScope)

        // Only HAPPY marks that the user likes the app; RATE_APP does not.
        if (option == UserSelection.HAPPY) {
            selectLikeTheApp(Unit, viewModelScope)
        }

        selectionStored = true

        when (maybeNewFeedback) {
            is None -> {
            }
            is Some -> {
                storeFeedbackRepetition(maybeNewFeedback.t)
            }
        }
    }

    fun theFeedbackHaveToBeShow() {
        val feedbackDomainModel = recoverFeedbackRepetition()

        // Once doNotShowAgain is set, the dialog is never shown. Otherwise debug builds always
        // show it. Other builds show it once the stored date is now or earlier; for example, a
        // date set 3 months ahead keeps it hidden until those months pass.
        val showDialog =
            !feedbackDomainModel.doNotShowAgain &&
                (isDebugVersion || feedbackDomainModel.date <= Calendar.getInstance())

        showFeedbackLiveData.value = showDialog
    }

    override fun onCleared() {
        super.onCleared()
    }

    companion object {
        const val AMOUNT_MONTHS_HAPPY_USER = 9
        const val AMOUNT_MONTHS_UNHAPPY_USER = 3
    }
}
