/*
 * Drives the home screen: getMonthList loads the home data through a use case, stores the employee
 * in AuthHelper, and turns the overview items into either one budget summary or a list of month
 * cards, published through homeScreenLiveData. Alongside that model it fills SingleLiveEvent
 * fields for the new-version notice, the VIP view, the beta link, rule changes, logout and the
 * update popup, and exposes each as LiveData. The update popup takes two steps: loading data calls
 * checkUpdate when the employee has a popup id, and setUpdatePopupData later records that popup
 * with the current time and hides it. Each use case runs in viewModelScope, and its result is
 * folded into a failure branch and a success branch.
 */
package com.alderix.android.presentation.architectureviewmodel.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import arrow.core.None
import arrow.core.fix

import com.alderix.android.data.extension.convertToMonthName
import com.alderix.android.data.tracking.TrackingActions
import com.alderix.android.data.tracking.TrackingLabels
import com.alderix.android.data.tracking.TrackingViews
import com.alderix.android.domain.model.EmployeeDomainModel
import com.alderix.android.domain.model.RefundSettingTypeDomain
import com.alderix.android.domain.usecase.CheckUpdate
import com.alderix.android.domain.usecase.DoLogout
import com.alderix.android.domain.usecase.ExistLocalUpdateInRulesNonRead
import com.alderix.android.domain.usecase.GetHomeScreenData
import com.alderix.android.domain.usecase.RecoverIfCurrentVersionFirebaseAnalyticsIsShowed
import com.alderix.android.domain.usecase.SelectJoinBeta
import com.alderix.android.domain.usecase.SetUpdatePopup
import com.alderix.android.domain.usecase.TrackEvent
import com.alderix.android.domain.utils.AuthHelper
import com.alderix.android.presentation.architectureviewmodel.BaseViewModel
import com.alderix.android.presentation.architectureviewmodel.utils.SingleLiveEvent
import com.alderix.android.presentation.extension.convertToCurrencyString
import com.alderix.android.presentation.extension.trackUser
import com.alderix.android.presentation.presentationmodel.HomeBudgetPM
import com.alderix.android.presentation.presentationmodel.HomeMonthPM
import com.alderix.android.presentation.presentationmodel.HomeOverviewPM
import com.alderix.android.presentation.presentationmodel.HomePastTimeBudgetPM
import com.alderix.android.presentation.presentationmodel.HomeScreenPM
import com.alderix.android.presentation.presentationmodel.customization.EmployerCustomizationSetting

import java.math.BigDecimal
import java.util.Date

import unnamed.capitalize

/**
 * Every dependency is injected, and each public method starts or forwards a use case and writes
 * its outcome into one of the fields below.
 */
class HomeViewModel(private val getHomeScreenData: GetHomeScreenData,
                    private val authHelper: AuthHelper,
                    private val existLocalUpdateNonRead: ExistLocalUpdateInRulesNonRead,
                    private val selectJoinBeta: SelectJoinBeta,
                    private val recoverFirebaseAnalyticsShowed: RecoverIfCurrentVersionFirebaseAnalyticsIsShowed,
                    private val doLogout: DoLogout,
                    private val trackEvent: TrackEvent,
                    private val employerCustomization: EmployerCustomizationSetting,
                    private val setUpdatePopup: SetUpdatePopup,
                    private val checkUpdate: CheckUpdate) : BaseViewModel() {

    /**
     * This is a var because setHomeData can swap in a different instance.
     */
    private var homeScreenLiveData: MutableLiveData<HomeScreenPM> = MutableLiveData()
    private val budgeLiveData: MutableLiveData<Boolean> = MutableLiveData()
    private val recommendationLiveData: MutableLiveData<String> = MutableLiveData()
    private val updatePopupEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    private val thereChangesInRules: SingleLiveEvent<Boolean> = SingleLiveEvent()
    private val openVipViewEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    private val openBetaLinkEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    private val newVersionEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    private val logoutResult: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * These getters read through on each access, so they reflect the latest value stored in
     * authHelper, including the one written by getMonthList.
     */
    val currentCustomization get() = employerCustomization

    val employee get() = authHelper.employee

    val employeeCustomization get() = authHelper.employerCustomization

    fun getHomeData() = homeScreenLiveData

    fun getMonthList() {
        // None is passed as the use case input, and the callback receives the result that the fold
        // below splits into a failure and a success branch.
        getHomeScreenData(None, viewModelScope) {
            it.fix().fold(::handleFailure) { model ->
                authHelper.employee = model.employee
                val isFirebaseEnabled = model.employee.firebaseEnabled
                val firebaseAnalyticsShowed = recoverFirebaseAnalyticsShowed()
                // True only when the analytics notice was already shown and the employee has
                // Firebase disabled; every other combination posts false.
                newVersionEvent.value = (firebaseAnalyticsShowed && ! isFirebaseEnabled)
                model.employee.trackUser()
                // Starts the update check only when the employee carries a popup id, and
                // checkUpdate may then post to updatePopupEvent.
                model.employee.popupDataForUpdate?.popUpId?.let { popUpID -> checkUpdate(popUpID) }
                // Budget employees see the latest month's budget, the others a month-by-month overview
                val budgetModel = if (model.employee.refundSettingDM.type == RefundSettingTypeDomain.BUDGET) {
                    // The list must not be empty here, because first() throws on an empty list.
                    val lastMonthBudget = model.overviewItems.items.first()
                    HomeOverviewPM.HomeBudget(
                            budget = HomeBudgetPM(
                                    monthName = lastMonthBudget.month.convertToMonthName(),
                                    totalBudget = lastMonthBudget.totalBudget ?: BigDecimal.ZERO,
                                    remainingBudget = lastMonthBudget.remainingBudget ?: BigDecimal.ZERO,
                                    submittedCurrentMonth = lastMonthBudget.refundAmount,
                                    expiresCurrentMonth = lastMonthBudget.expiringBudget ?: BigDecimal.ZERO),
                            pastTimeBudget = HomePastTimeBudgetPM(
                                    totalDocumentSubmitted =  lastMonthBudget.budgetPastTime?.totalDocumentSubmitted ?: 0,
                                    budgetSpent = lastMonthBudget.budgetPastTime?.budgetSpent
                                            ?: BigDecimal.ZERO,
                                    expiredBudget = lastMonthBudget.budgetPastTime?.expiredBudget
                                            ?: BigDecimal.ZERO
                            ))
                } else {
                    // After reversing, each card records whether it has neighbours: with 3 items,
                    // index 0 has no left item, index 2 has no right item, and index 1 has both; a
                    // single item has neither.
                    val monthList = model.overviewItems.items.reversed().mapIndexed { index, monthOverviewDM ->
                        HomeMonthPM(existLefItem = index > 0,
                                existRightItem = index < (model.overviewItems.items.size - 1),
                                year = monthOverviewDM.year,
                                monthNumber = monthOverviewDM.month,
                                monthName = monthOverviewDM.month.convertToMonthName().capitalize(),
                                receiptNumber = monthOverviewDM.receiptsCount,
                                receiptTotal = monthOverviewDM.totalReceiptsAllowed,
                                totalRefund = monthOverviewDM.refundAmount.convertToCurrencyString()
                        )
                    }
                    HomeOverviewPM.HomeMonths(monthList)
                }

                // This is posted after the branch so observers get the employee and the chosen
                // overview together.
                homeScreenLiveData.value = HomeScreenPM(employee = model.employee,
                        homeOverview = budgetModel)
                // The VIP event fires only when the model asks for it, and nothing resets it to
                // false.
                if (model.showVipView) openVipViewEvent.value = Unit
                recommendationLiveData.value = model.employee.referralCode
            }
        }
    }

    fun homeData(): LiveData<HomeScreenPM> = homeScreenLiveData

    fun isThereChangesInRules() {
        existLocalUpdateNonRead(Unit, viewModelScope) {
            // A failure is dropped, so the rule-change event keeps its previous value.
            it.fix().fold({ failure -> }, { result -> thereChangesInRules.value = result })
        }
    }

    fun joinBetaClicked() {
        selectJoinBeta(Unit, viewModelScope)
        openBetaLinkEvent.value = Unit
    }

    fun doLogout() {
        // A failure posts false and a success posts true, so observers of logout() only learn the
        // outcome, not the reason.
        doLogout(doLogout.Params(true), viewModelScope) {
            it.fix().fold({
                logoutResult.postValue(false)
            }, {
                logoutResult.postValue(true)
            })
        }
    }

    fun logout(): LiveData<Boolean> = logoutResult

    fun observeNewVersion(): LiveData<Boolean> = newVersionEvent
    fun observeOpenBetaLink(): LiveData<Unit> = openBetaLinkEvent
    fun observeOpenVipView(): LiveData<Unit> = openVipViewEvent

    fun removeEmployee() {
        authHelper.removeEmployee()
    }

    fun setEmployee(employee: EmployeeDomainModel) {
        authHelper.employee = employee
    }

    /**
     * getMonthList writes into whichever instance is current, so observers already attached
     * through homeData() or getHomeData() to the old instance stop receiving updates; call this
     * before observing.
     */
    fun setHomeData(homeScreenData: MutableLiveData<HomeScreenPM>) {
        homeScreenLiveData = homeScreenData
    }

    fun setUpdatePopupData() {
        // The popup is recorded only if home data is loaded and its employee has a popup id, and
        // the timestamp is the current epoch milliseconds.
        homeScreenLiveData.value?.let {
            it.employee?.popupDataForUpdate?.let { popupDataModel ->
                popupDataModel.popUpId?.let { popupID ->
                    val params = SetUpdatePopup.Params(popupID, Date().time)
                    setUpdatePopup(params, viewModelScope)
                }
            }
        }
        // This runs even when nothing was recorded, so the popup is always hidden.
        updatePopupEvent.postValue(false)
    }

    fun showBudge(): LiveData<Boolean> = budgeLiveData

    fun showRecommendation(): LiveData<String> = recommendationLiveData

    fun showThereChangesInRules(): LiveData<Boolean> = thereChangesInRules

    fun showUpdatePopup(): LiveData<Boolean> = updatePopupEvent

    fun trackEvent(action: TrackingActions,
                   view: TrackingViews,
                   label: TrackingLabels,
                   value: Int = -1) {
        // If no value is passed, -1 is forwarded.
        trackEvent(trackEvent.Parameters(action, view, label, value), viewModelScope)
    }

    fun checkUpdate(popupID: Int) {
        checkUpdate(CheckUpdate.Params(popupID, Date().time), viewModelScope) {
            // A failure is ignored, and a success posts the use case's Boolean straight to the
            // popup event observed through showUpdatePopup.
            it.fix().fold({ failure -> }, { result -> updatePopupEvent.postValue(result) })
        }
    }
}
