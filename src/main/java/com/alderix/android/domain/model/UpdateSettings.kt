/*
 * Represents a single settings toggle change, where each subclass carries the new checked value
 * for one setting.
 */
package com.alderix.android.domain.model

sealed class UpdateSettings {

    /**
     * Returns true for four of the nine subclasses, and false for the other five. A new subclass
     * counts as false unless it is added to this check.
     */
    fun isRemoteChange() =
            this is EmailEndOfMonth
                    || this is EmailMonthlyOverview
                    || this is Firebase
                    || this is AllNotificationSelected

    class EmailEndOfMonth(val checked: Boolean) : UpdateSettings()

    class EmailMonthlyOverview(val checked: Boolean) : UpdateSettings()

    class Firebase(val checked: Boolean) : UpdateSettings()

    class AllNotificationSelected(val checked: Boolean) : UpdateSettings()

    class AppEndOfMontReminder(val checked: Boolean) : UpdateSettings()

    class AppMarketingPopUp(val checked: Boolean) : UpdateSettings()

    class AppSounds(val checked: Boolean) : UpdateSettings()

    class Instabug(val checked: Boolean) : UpdateSettings()

    class LoginWithBiometrics(val checked: Boolean) : UpdateSettings()

}
