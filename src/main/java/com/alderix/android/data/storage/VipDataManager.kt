/*
 * Wraps a VipPreferencesHelper behind the same interface and forwards each call to it without
 * adding state. It covers three boolean choices: like, join beta and never show again. Each choice
 * is set and cleared by separate methods that take no arguments. A Long value also records the
 * next day to show.
 */
package com.alderix.android.data.storage

import com.alderix.android.data.helper.preferences.vip.VipPreferencesHelper

class VipDataManager(preferences: VipPreferencesHelper) : VipPreferencesHelper {

    val vipPreferences: VipPreferencesHelper = preferences

    override fun setLikeSelected() {
        vipPreferences.setLikeSelected()
    }

    override fun setJoinBetaSelected() {
        vipPreferences.setJoinBetaSelected()
    }

    override fun setNeverShowAgain() {
        vipPreferences.setNeverShowAgain()
    }

    override fun isLikeSelected(): Boolean =
        vipPreferences.isLikeSelected()

    override fun isJoinBetaSelected(): Boolean =
        vipPreferences.isJoinBetaSelected()

    override fun isNeverShowAgainEnabled(): Boolean =
        vipPreferences.isNeverShowAgainEnabled()


    override fun removeLikeSelected() {
        vipPreferences.removeLikeSelected()
    }


    override fun removeJoinBeta() {
        vipPreferences.removeJoinBeta()
    }

    override fun removeNeverShowAgain() {
        vipPreferences.removeNeverShowAgain()
    }

    /**
     * The Long passed to nextDayToShow is forwarded unchanged, and this class does no date
     * arithmetic. Its unit is therefore settled by the helper and its callers.
     */
    override fun getDayToNextShow(): Long =
        vipPreferences.getDayToNextShow()

    override fun nextDayToShow(date: Long) {
        vipPreferences.nextDayToShow(date)
    }

    override fun removeNextDayToShow() {
        vipPreferences.removeNextDayToShow()
    }

}
