/*
 * Wraps an AppPreferencesHelper and implements the same interface, forwarding every call unchanged
 * to the wrapped helper, so it can stand in wherever the helper is expected. It keeps no state of
 * its own: the employee, settings, referrals, employer rules, update-popup data and feedback
 * values all live in the helper, and each read returns what the helper gives back. Because
 * appPreferences is public, callers can also reach the helper directly and bypass this class.
 */
package com.alderix.android.data.storage

import arrow.core.Option
import com.alderix.android.data.helper.preferences.application.AppPreferencesHelper
import com.alderix.android.data.model.Employee
import com.alderix.android.data.model.EmployerRulesStoreModel
import com.alderix.android.data.model.FeedbackDataModel
import com.alderix.android.data.model.LastVersion
import com.alderix.android.data.model.ReferralHistoryModel
import com.alderix.android.data.model.SettingModel
import com.alderix.android.data.model.UpdateData

class ApplicationDataManager(preferences: AppPreferencesHelper) :
    AppPreferencesHelper {
    val appPreferences = preferences

    /**
     * An absent employee is reported as an arrow Option rather than as null. getEmployerRules and
     * getFeedbackRepetition, by contrast, return nullable values.
     */
    override fun getEmployee(): Option<Employee> =
            appPreferences.getEmployee()

    override fun removeEmployee() {
        appPreferences.removeEmployee()
    }

    override fun setEmployee(employee: Employee) {
        appPreferences.setEmployee(employee)
    }

    override fun setLastAppVersion(value: String) {
        appPreferences.setLastAppVersion(value)
    }

    override fun getLastAppVersion(): LastVersion =
            appPreferences.getLastAppVersion()

    override fun removeLastAppVersion() {
        appPreferences.removeLastAppVersion()
    }

    override fun setSettings(value: SettingModel) {
        appPreferences.setSettings(value)
    }

    override fun getSettings(): SettingModel =
            appPreferences.getSettings()

    override fun setLastVersionRecommendationShown(value: String) {
        appPreferences.setLastVersionRecommendationShown(value)
    }

    override fun getLastVersionRecommendationShown(): String =
            appPreferences.getLastVersionRecommendationShown()

    override fun removeLastVersionRecommendationShown() {
        appPreferences.removeLastVersionRecommendationShown()
    }

    override fun setReferrals(referrals: List<ReferralHistoryModel>) {
        appPreferences.setReferrals(referrals)
    }

    /**
     * Returns the helper's MutableList as it is, with no copy made here.
     */
    override fun getReferrals(): MutableList<ReferralHistoryModel> =
            appPreferences.getReferrals()

    override fun removeReferrals() {
        appPreferences.removeReferrals()
    }

    override fun getEmployerRules(): EmployerRulesStoreModel? =
            appPreferences.getEmployerRules()

    override fun removeEmployeeRules() {
        appPreferences.removeEmployeeRules()
    }

    override fun setEmployerRules(employerRules: EmployerRulesStoreModel) {
        appPreferences.setEmployerRules(employerRules)
    }

    override fun setAllRulesAsRead() {
        appPreferences.setAllRulesAsRead()
    }

    /**
     * The popup id and the shown time are passed together in one call, and getUpdateData hands
     * back whatever single UpdateData the helper returns.
     */
    override fun setUpdateData(popupID: Int, lastShownTime: Long) {
        appPreferences.setUpdateData(popupID, lastShownTime)
    }

    override fun getUpdateData(): UpdateData =
            appPreferences.getUpdateData()

    /**
     * The Int result comes straight from the helper, since this class does no counting itself.
     * resetFeatureFeedbackCounter below forwards the matching reset.
     */
    override fun addOneToTheFeatureFeedbackCounter(version: String):Int =
            appPreferences.addOneToTheFeatureFeedbackCounter(version)

    override fun setFeedbackRepetition(value: FeedbackDataModel) {
        appPreferences.setFeedbackRepetition(value)
    }

    override fun getFeedbackRepetition():FeedbackDataModel? =
            appPreferences.getFeedbackRepetition()

    override fun removeFeedbackRepetition() {
        appPreferences.removeFeedbackRepetition()
    }

    override fun resetFeatureFeedbackCounter() {
        appPreferences.resetFeatureFeedbackCounter()
    }
}
