package com.alderix.android.data.helper.preferences.vip

/**
 * The choices of the VIP / beta tester invitation. The flags are false and the next day to show
 * is 0 until something is stored.
 */
interface VipPreferencesHelper {

    fun setLikeSelected()

    fun setJoinBetaSelected()

    fun setNeverShowAgain()

    fun isLikeSelected(): Boolean

    fun isJoinBetaSelected(): Boolean

    fun isNeverShowAgainEnabled(): Boolean

    fun removeLikeSelected()

    fun removeJoinBeta()

    fun removeNeverShowAgain()

    /**
     * Epoch milliseconds before which the invitation is not shown again.
     */
    fun getDayToNextShow(): Long

    fun nextDayToShow(date: Long)

    fun removeNextDayToShow()
}
