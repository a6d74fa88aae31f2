/*
 * Keeps the VIP invitation state in SharedPreferences: three flags that can only be set to true or
 * removed, and a Long timestamp. Removing a flag makes its getter return false again, and removing
 * the timestamp makes getDayToNextShow return 0. Every write is a single-key apply().
 */
package com.alderix.android.data.helper.preferences.vip

import android.content.SharedPreferences

/**
 * Every write uses apply(), like AppPreferencesHelperImpl.
 */
class VipPreferencesHelperImpl(
    private val preferences: SharedPreferences
) : VipPreferencesHelper {

    /**
     * None of the three setters takes false; each writes only true, and the matching remove method
     * is the only way back to false.
     */
    override fun setLikeSelected() {
        preferences.edit().putBoolean(VIP_LIKE_SELECTED, true).apply()
    }

    override fun setJoinBetaSelected() {
        preferences.edit().putBoolean(VIP_JOIN_BETA_SELECTED, true).apply()
    }

    override fun setNeverShowAgain() {
        preferences.edit().putBoolean(VIP_NEVER_SHOW_AGAIN, true).apply()
    }

    override fun isLikeSelected(): Boolean =
        preferences.getBoolean(VIP_LIKE_SELECTED, false)

    override fun isJoinBetaSelected(): Boolean =
        preferences.getBoolean(VIP_JOIN_BETA_SELECTED, false)

    override fun isNeverShowAgainEnabled(): Boolean =
        preferences.getBoolean(VIP_NEVER_SHOW_AGAIN, false)

    override fun removeLikeSelected() {
        preferences.edit().remove(VIP_LIKE_SELECTED).apply()
    }

    override fun removeJoinBeta() {
        preferences.edit().remove(VIP_JOIN_BETA_SELECTED).apply()
    }

    override fun removeNeverShowAgain() {
        preferences.edit().remove(VIP_NEVER_SHOW_AGAIN).apply()
    }

    /**
     * With the 0L default, the stored limit lies at the epoch start, so any current time, e.g.
     * 1,700,000,000,000 ms, is already past it.
     */
    override fun getDayToNextShow(): Long =
        preferences.getLong(VIP_NEXT_DAY_TO_SHOW, 0L)

    override fun nextDayToShow(date: Long) {
        preferences.edit().putLong(VIP_NEXT_DAY_TO_SHOW, date).apply()
    }

    override fun removeNextDayToShow() {
        preferences.edit().remove(VIP_NEXT_DAY_TO_SHOW).apply()
    }

    companion object {
        const val VIP_LIKE_SELECTED = "VIP_LIKE_SELECTED"
        const val VIP_JOIN_BETA_SELECTED = "VIP_JOIN_BETA_SELECTED"
        const val VIP_NEVER_SHOW_AGAIN = "VIP_NEVER_SHOW_AGAIN"
        const val VIP_NEXT_DAY_TO_SHOW = "VIP_NEXT_DAY_TO_SHOW"
    }
}
