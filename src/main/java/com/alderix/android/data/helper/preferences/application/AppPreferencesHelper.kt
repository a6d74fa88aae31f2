/*
 * Contract for the app's local key-value storage. It covers the signed-in employee, employer
 * rules, referrals, settings, update-popup data, feedback state and two version markers. Each
 * entry has a getter, a setter and usually a remover. Nullable and Option returns signal that an
 * entry may be missing, while the other getters return a value in every case.
 */
package com.alderix.android.data.helper.preferences.application

import arrow.core.Option
import com.alderix.android.data.model.Employee
import com.alderix.android.data.model.EmployerRulesStoreModel
import com.alderix.android.data.model.FeedbackDataModel
import com.alderix.android.data.model.LastVersion
import com.alderix.android.data.model.ReferralHistoryModel
import com.alderix.android.data.model.SettingModel
import com.alderix.android.data.model.UpdateData

interface AppPreferencesHelper {
    /**
     * Returns the counter after adding one to it. The count restarts when version differs from the
     * version stored with the counter.
     */
    fun addOneToTheFeatureFeedbackCounter(version: String): Int

    /**
     * Returns the version first read by the implementation, together with a flag saying whether
     * the stored value has changed since then.
     */
    fun getLastAppVersion(): LastVersion

    fun getEmployerRules(): EmployerRulesStoreModel?

    fun getReferrals(): MutableList<ReferralHistoryModel>

    fun getUpdateData(): UpdateData

    fun getFeedbackRepetition(): FeedbackDataModel?

    fun getLastVersionRecommendationShown(): String

    fun getEmployee(): Option<Employee>

    fun getSettings(): SettingModel

    fun removeEmployee()

    fun removeEmployeeRules()

    fun removeFeedbackRepetition()

    fun removeLastAppVersion()

    fun removeLastVersionRecommendationShown()

    fun removeReferrals()

    fun resetFeatureFeedbackCounter()

    /**
     * Clears the modified markers on any stored employer rules.
     */
    fun setAllRulesAsRead()

    fun setEmployee(employee: Employee)

    fun setEmployerRules(employerRules: EmployerRulesStoreModel)

    fun setFeedbackRepetition(value: FeedbackDataModel)

    fun setLastAppVersion(value: String)

    fun setLastVersionRecommendationShown(value: String)

    fun setReferrals(referrals: List<ReferralHistoryModel>)

    fun setSettings(value: SettingModel)

    /**
     * Stores the popup ID and the time it was shown as a pair.
     */
    fun setUpdateData(popupID: Int, lastShownTime: Long)
}
