/*
 * Implements the preferences contract over SharedPreferences. Plain values are stored directly,
 * and objects are stored as Gson JSON strings under fixed keys from the companion object. Reads
 * that find no entry fall back to null, an empty Option, an empty list, zeros or an empty string.
 * Every write goes through edit() followed by apply(), so it is visible in memory at once and
 * reaches disk asynchronously. Saving settings with biometric login turned off also clears the
 * stored biometric data.
 */
package com.alderix.android.data.helper.preferences.application

import android.content.SharedPreferences
import arrow.core.Option
import arrow.core.toOption
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alderix.android.data.model.DataSource
import com.alderix.android.data.model.Employee
import com.alderix.android.data.model.EmployerRulesStoreModel
import com.alderix.android.data.model.FeedbackCounterVersion
import com.alderix.android.data.model.FeedbackDataModel
import com.alderix.android.data.model.LastVersion
import com.alderix.android.data.model.LocalStoredSettingModel
import com.alderix.android.data.model.ReferralHistoryModel
import com.alderix.android.data.model.SettingModel
import com.alderix.android.data.model.UpdateData
import com.alderix.android.data.storage.BiometricDataManager

/**
 * Each instance captures its own first read of the last version lazily. Whether getLastAppVersion
 * reports CACHED or FRESH therefore depends on how long this instance has existed.
 */
class AppPreferencesHelperImpl(
    private val preferences: SharedPreferences,
    private val gson: Gson,
    private val biometricDataManager: BiometricDataManager
) : AppPreferencesHelper {

    /**
     * Reads the stored counter and its version, keeps the count only if the version matches, adds
     * one, saves the new pair and returns the count. For example, stored ("2.1", 3) with version
     * "2.1" gives 4, while version "2.2" or no entry at all gives 1.
     */
    override fun addOneToTheFeatureFeedbackCounter(version: String) =
        (gson.fromJson(
            preferences.getString(ADD_ONE_TO_FEATURE_FEEDBACK_COUNTER, null),
            FeedbackCounterVersion::class.java
        )?.run {
            if (this.version == version) this.counter else 0
        } ?: 0).plus(1).also { counter ->
            preferences.edit()
                .putString(
                    ADD_ONE_TO_FEATURE_FEEDBACK_COUNTER,
                    gson.toJson(
                        FeedbackCounterVersion(version, counter)
                    )
                )
                .apply()
        }

    // version stored when this instance first read it
    private val initialLastVersion by lazy { getStoredLastVersion() }

    /**
     * A missing key and a stored null both become an empty string.
     */
    private fun getStoredLastVersion(): String =
        preferences.getString(CHANGES_MESSAGE_SHOWN, "") ?: ""

    /**
     * version is always the value from this instance's first read. source becomes CACHED once
     * the stored value has changed since then, for example after setLastAppVersion.
     */
    override fun getLastAppVersion(): LastVersion =
        (preferences.getString(CHANGES_MESSAGE_SHOWN, "") ?: "").let { oldVersion ->
            LastVersion(
                version = initialLastVersion,
                source = if (initialLastVersion != oldVersion) DataSource.CACHED else DataSource.FRESH
            )
        }

    /**
     * Returns null when nothing is stored, because Gson returns null for null input.
     */
    override fun getEmployerRules(): EmployerRulesStoreModel? =
        gson.fromJson(
            preferences.getString(EMPLOYER_RULES, null),
            EmployerRulesStoreModel::class.java
        )

    /**
     * The default is an empty JSON array, so a missing entry gives an empty list rather than null.
     */
    override fun getReferrals(): MutableList<ReferralHistoryModel> =
        gson.fromJson(
            preferences.getString(REFERRALS_LIST, "[]"),
            object : TypeToken<List<ReferralHistoryModel>>() {}.type
        )

    /**
     * When nothing is stored, both fields read as 0.
     */
    override fun getUpdateData(): UpdateData =
        UpdateData(
            popupID = preferences.getInt(UPDATE_POPUP_ID, 0),
            shownDate = preferences.getLong(LAST_SHOWN_TIME, 0L)
        )

    override fun getFeedbackRepetition(): FeedbackDataModel? =
        gson.fromJson(
            preferences.getString(FEEDBACK_REPETITION, null),
            FeedbackDataModel::class.java
        )

    override fun getLastVersionRecommendationShown(): String =
        preferences.getString(RECOMMENDATION_SHOWN_VERSION, "") ?: ""

    /**
     * A missing entry parses to null, which toOption turns into None.
     */
    override fun getEmployee(): Option<Employee> =
        gson.fromJson(preferences.getString(EMPLOYEE, null), Employee::class.java).toOption()

    /**
     * First tries the SETTINGS_NEW JSON. It then falls back to the SETTINGS entry converted
     * through concertToSettingModel, and finally to a default SettingModel. Writes only ever go to
     * SETTINGS_NEW.
     */
    override fun getSettings(): SettingModel =
        gson.fromJson(
            preferences.getString(SETTINGS_NEW, null),
            SettingModel::class.java
        ) ?: gson.fromJson(
            preferences.getString(SETTINGS, null),
            LocalStoredSettingModel::class.java
        )?.concertToSettingModel() ?: SettingModel()

    override fun removeEmployee() {
        preferences.edit().remove(EMPLOYEE).apply()
    }

    override fun removeEmployeeRules() {
        preferences.edit().remove(EMPLOYER_RULES).apply()
    }

    override fun removeFeedbackRepetition() {
        preferences.edit().remove(FEEDBACK_REPETITION).apply()
    }

    /**
     * Removing the key does not reset initialLastVersion once it has been read. The earlier
     * version is still returned, and it is reported as CACHED unless that earlier version was
     * empty.
     */
    override fun removeLastAppVersion() {
        preferences.edit().remove(CHANGES_MESSAGE_SHOWN).apply()
    }

    override fun removeLastVersionRecommendationShown() {
        preferences.edit().remove(RECOMMENDATION_SHOWN_VERSION).apply()
    }

    override fun removeReferrals() {
        preferences.edit().remove(REFERRALS_LIST).apply()
    }

    /**
     * After this, the next addOneToTheFeatureFeedbackCounter call returns 1.
     */
    override fun resetFeatureFeedbackCounter() {
        preferences.edit().remove(ADD_ONE_TO_FEATURE_FEEDBACK_COUNTER).apply()
    }

    /**
     * Does nothing when no rules are stored. Otherwise it clears the modified flag on the rule set
     * and on each rule, then saves the result back. lastModification is passed through unchanged.
     */
    override fun setAllRulesAsRead() {
        getEmployerRules()?.run {
            copy(
                lastModification = lastModification,
                modified = false,
                rules = rules.map { it.copy(modified = false) }
            )
        }?.also {
            preferences.edit().putString(EMPLOYER_RULES, gson.toJson(it)).apply()
        }
    }

    override fun setEmployee(employee: Employee) {
        preferences.edit().putString(EMPLOYEE, gson.toJson(employee)).apply()
    }

    override fun setEmployerRules(employerRules: EmployerRulesStoreModel) {
        preferences.edit().putString(EMPLOYER_RULES, gson.toJson(employerRules)).apply()
    }

    override fun setFeedbackRepetition(value: FeedbackDataModel) {
        preferences.edit().putString(FEEDBACK_REPETITION, gson.toJson(value)).apply()
    }

    /**
     * This changes the value getLastAppVersion compares against, but not the version it returns
     * for this instance.
     */
    override fun setLastAppVersion(value: String) {
        preferences.edit().putString(CHANGES_MESSAGE_SHOWN, value).apply()
    }

    override fun setLastVersionRecommendationShown(value: String) {
        preferences.edit().putString(RECOMMENDATION_SHOWN_VERSION, value).apply()
    }

    override fun setReferrals(referrals: List<ReferralHistoryModel>) {
        preferences.edit().putString(REFERRALS_LIST, gson.toJson(referrals)).apply()
    }

    override fun setSettings(value: SettingModel) {
        // The older SETTINGS entry is left in place. It is ignored as long as SETTINGS_NEW parses
        // to a non-null value.
        preferences.edit().putString(SETTINGS_NEW, gson.toJson(value)).apply()
        // when the loginWithBiometrics is false we have to clean any biometric login key
        if (!value.loginWithBiometrics) {
            biometricDataManager.clearBiometric()
        }
    }

    /**
     * Both puts go into one editor and one apply, so the two values are committed together.
     */
    override fun setUpdateData(popupID: Int, lastShownTime: Long) {
        preferences.edit().run {
            putInt(UPDATE_POPUP_ID, popupID)
            putLong(LAST_SHOWN_TIME, lastShownTime)
        }.apply()
    }

    /**
     * These are the storage keys. Renaming any value leaves data already stored under the old name
     * unread by these methods.
     */
    companion object {
        // older settings key, still read as a fallback when SETTINGS_NEW is missing
        const val SETTINGS = "SETTINGS"
        const val SETTINGS_NEW = "SETTINGS_NEW"
        const val EMPLOYER_RULES = "EMPLOYER_RULES"
        const val EMPLOYEE = "EMPLOYEE"
        const val UPDATE_POPUP_ID = "UPDATE_POPUP_ID"
        const val LAST_SHOWN_TIME = "LAST_SHOWN_TIME"
        const val REFERRALS_LIST = "REFERRALS_LIST"
        const val ADD_ONE_TO_FEATURE_FEEDBACK_COUNTER = "ADD_ONE_TO_FEATURE_FEEDBACK_COUNTER"
        const val FEEDBACK_REPETITION = "FEEDBACK_REPETITION"
        const val CHANGES_MESSAGE_SHOWN = "CHANGES_MESSAGE_SHOWN"
        const val RECOMMENDATION_SHOWN_VERSION = "RECOMMENDATION_SHOWN_VERSION"
    }
}
