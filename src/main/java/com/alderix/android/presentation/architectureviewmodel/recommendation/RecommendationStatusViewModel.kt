/*
 * Loads the employee's recommendations and turns them into a list for display, a live counter
 * badge and a badge for first display, and decides where a tap on a recommendation leads.
 * getRecommendations runs the use case in viewModelScope, and its callback feeds
 * showRecommendations, which sets the list, budge and initialBudge together. recommendationClicked
 * later reads budge and recommendationList, so its outcome depends on whether a load has finished.
 * Views subscribe through the observe methods and receive read-only LiveData.
 */
package com.alderix.android.presentation.architectureviewmodel.recommendation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import arrow.data.fix

import com.alderix.android.data.exception.Failure
import com.alderix.android.data.tracking.TrackingActions
import com.alderix.android.data.tracking.TrackingLabels
import com.alderix.android.data.tracking.TrackingViews
import com.alderix.android.domain.model.EmployeeDomainModel
import com.alderix.android.domain.model.RecommendationModelDM
import com.alderix.android.domain.usecase.GetRecommendations
import com.alderix.android.domain.usecase.MarkRecommendationsAsRead
import com.alderix.android.domain.usecase.MustToShowRecommendation
import com.alderix.android.domain.usecase.StoreRecommendationShown
import com.alderix.android.domain.usecase.TrackEvent
import com.alderix.android.domain.utils.AuthHelper
import com.alderix.android.presentation.architectureviewmodel.BaseViewModel
import com.alderix.android.presentation.architectureviewmodel.utils.SingleLiveEvent
import com.alderix.android.presentation.presentationmodel.customization.EmployerCustomizationSetting
import com.alderix.android.presentation.presentationmodel.recommendation.RecommendationBase
import com.alderix.android.presentation.presentationmodel.recommendation.RecommendationBudge
import com.alderix.android.presentation.presentationmodel.recommendation.RecommendationEmpty
import com.alderix.android.presentation.presentationmodel.recommendation.RecommendationNavigationModel
import com.alderix.android.presentation.presentationmodel.recommendation.RecommendationStatusPresentationModel
import com.alderix.android.presentation.presentationmodel.recommendation.ReferralNavigation
import com.alderix.android.presentation.presentationmodel.recommendation.STATUSES
import com.alderix.android.presentation.presentationmodel.recommendation.StatusNavigation

class RecommendationStatusViewModel(
    private val recommendations: GetRecommendations,
    private val mustShowRecommendation: MustToShowRecommendation,
    private val storeShown: StoreRecommendationShown,
    private val markAsRead: MarkRecommendationsAsRead,
    private val recommendationTitle: String,
    private val authHelper: AuthHelper,
    val customizations: EmployerCustomizationSetting,
    private val trackEvent: TrackEvent
) : BaseViewModel() {

    /**
     * Always holds at least one item after a load, because an empty result is replaced by a single
     * RecommendationEmpty placeholder.
     */
    private val recommendationList = MutableLiveData<List<RecommendationBase>>()
    /**
     * Counts only recommendations flagged as novelty; recommendationClicked uses its visibility to
     * choose the navigation target.
     */
    private val budge = MutableLiveData<RecommendationBudge>()
    /**
     * Same as budge when there are new items, otherwise driven by the mustShowRecommendation use
     * case.
     */
    private val initialBudge = MutableLiveData<RecommendationBudge>()
    /**
     * A one-shot event, so a navigation request is delivered once and not replayed to a
     * re-subscribing observer.
     */
    private val openRecommendation = SingleLiveEvent<RecommendationNavigationModel>()

    /**
     * Read from authHelper on every access rather than cached, and may be null.
     */
    val employee: EmployeeDomainModel? get() = authHelper.employee

    /**
     * Called with a null failure for a plain success and with a failure for a partial result, so a
     * list is shown even when an error is also reported.
     */
    private fun showRecommendations(failure: Failure?, recommendations: List<RecommendationModelDM>) {
        handleFailure(failure)
        recommendationList.value =
            recommendations.takeUnless { it.isEmpty() }?.map {
                // Each status value is used as an index into STATUSES.values(), so it must be a
                // valid ordinal or the array access throws.
                RecommendationStatusPresentationModel(
                    recommendationTitle,
                    STATUSES.values()[it.status],
                    it.novelty
                )
            } ?: listOf(RecommendationEmpty)
        // For example, five recommendations with three flagged as novelty give a visible badge
        // with the text "3".
        val newerRecommendations = recommendations.filter { it.novelty }.size
        val liveBudge = if (newerRecommendations > 0) {
            RecommendationBudge(true, newerRecommendations.toString())
        } else {
            RecommendationBudge(false)
        }
        budge.value = liveBudge
        // Without new items, still show a single-item budge if the recommendation must be shown
        initialBudge.value = if (liveBudge.visible) {
            liveBudge
        } else {
            // Evaluated only when no item is new, so the use case is not called when the live
            // badge is already visible.
            if (mustShowRecommendation.invoke())
                RecommendationBudge(true, "1")
            else
                RecommendationBudge(false, "")
        }
    }

    fun getRecommendations() {
        recommendations(Unit, viewModelScope) {
            // The three-branch fold separates failure only (reported), success only (shown) and a
            // failure paired with a list (both reported and shown).
            it.fix().fold(
                ::handleFailure
                , { list -> showRecommendations(null, list) }
                , { fail, list -> showRecommendations(fail, list) }
            )
        }
    }

    fun observeBudge(): LiveData<RecommendationBudge> = budge

    fun observeInitialBudge(): LiveData<RecommendationBudge> = initialBudge

    fun observeOpenRecommendation(): LiveData<RecommendationNavigationModel> = openRecommendation

    fun observeRecommendations(): LiveData<List<RecommendationBase>> = recommendationList

    /**
     * Records the shown state first, then sends a status screen only while the live badge is
     * visible; with no new items or before any load it falls back to a referral screen.
     */
    fun recommendationClicked(recommendationId: String) {
        storeShown()
        openRecommendation.value = budge.value?.takeIf { it.visible }?.let {
            StatusNavigation(recommendationId).apply {
                // Marking as read is launched only once a list has been loaded; the
                // StatusNavigation is emitted either way.
                recommendationList.value?.let {
                    markAsRead(Unit, viewModelScope)
                }
            }
        } ?: ReferralNavigation(recommendationId)
    }

    /**
     * A value of -1 is passed when the caller gives none.
     */
    fun trackEvent(action: TrackingActions, view: TrackingViews, label: TrackingLabels, value: Int = -1) {
        trackEvent(
            trackEvent.Parameters(action, view, label, value),
            viewModelScope
        )
    }

    companion object
}
