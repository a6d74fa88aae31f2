/*
 * Builds the NavDirections used to leave the options screen. Each companion factory wraps its
 * arguments in a private data class whose actionId names a navigation action and whose arguments
 * getter packs the fields into a Bundle under fixed string keys. Callers only ever receive the
 * NavDirections interface, so the receiving destination must read exactly these keys. The web view
 * route is the exception: it forwards to NavGraphDirections and builds no class here. Because the
 * wrappers are data classes, two directions with equal fields compare equal.
 */
package com.alderix.android.presentation.fragment.home

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alderix.android.NavGraphDirections
import com.alderix.android.R
import com.alderix.android.data.tracking.TrackingViews

/**
 * The private constructor means the class is never instantiated; all access goes through the
 * companion factories.
 */
class OptionsFragmentDirections private constructor() {
  private data class NavigateOptionsToDynamicOnboarding(
    public val reviewMode: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.navigate_options_to_dynamic_onboarding

    /**
     * The getter builds a new Bundle on every read, so changing a returned Bundle never affects
     * the directions object.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("reviewMode", this.reviewMode)
        return result
      }
  }

  private data class NavigateOptionsToLogin(
    public val startedManually: Boolean = false,
    public val guestAccountSelection: Boolean = false,
    public val user: String? = null,
    public val password: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.navigate_options_to_login

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("startedManually", this.startedManually)
        result.putBoolean("guestAccountSelection", this.guestAccountSelection)
        // With the default null, putString still stores the key with a null value rather than
        // leaving it out.
        result.putString("user", this.user)
        result.putString("password", this.password)
        return result
      }
  }

  /**
   * Month and year default to -1 and are passed into the Bundle unchanged when the caller omits
   * them.
   */
  private data class NavigateOptionsToOverview(
    public val month: Int = -1,
    public val year: Int = -1,
    public val receiptUpdated: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.navigate_options_to_overview

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("month", this.month)
        result.putInt("year", this.year)
        // The key is "receipt_updated", not the property name, so the destination must read it in
        // snake case.
        result.putBoolean("receipt_updated", this.receiptUpdated)
        return result
      }
  }

  private data class NavigateOptionsToRecommendation(
    public val recommendationId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.navigate_options_to_recommendation

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // This uses the same "recommendation_id" key as NavigateOptionsToStatus; only the actionId
        // tells the two routes apart.
        result.putString("recommendation_id", this.recommendationId)
        return result
      }
  }

  private data class NavigateOptionsToSettings(
    public val privacyPolicy: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.navigate_options_to_settings

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("privacyPolicy", this.privacyPolicy)
        return result
      }
  }

  private data class NavigateOptionsToStatus(
    public val recommendationId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.navigate_options_to_status

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("recommendation_id", this.recommendationId)
        return result
      }
  }

  public companion object {
    /**
     * recommendationId has no default and is non-null, so callers must always supply one.
     */
    public fun navigateOptionsToStatus(recommendationId: String): NavDirections =
        NavigateOptionsToStatus(recommendationId)

    public fun navigateOptionsToOverview(
      month: Int = -1,
      year: Int = -1,
      receiptUpdated: Boolean = false
    ): NavDirections = NavigateOptionsToOverview(month, year, receiptUpdated)

    public fun navigateOptionsToSettings(privacyPolicy: Boolean = false): NavDirections =
        NavigateOptionsToSettings(privacyPolicy)

    public fun navigateToWebView(
      title: String?,
      url: String?,
      trackingValue: TrackingViews,
      isDataProtection: Boolean = false
    ): NavDirections = NavGraphDirections.navigateToWebView(title, url, trackingValue,
        isDataProtection)

    public fun navigateOptionsToDynamicOnboarding(reviewMode: Boolean = false): NavDirections =
        NavigateOptionsToDynamicOnboarding(reviewMode)

    public fun navigateOptionsToLogin(
      startedManually: Boolean = false,
      guestAccountSelection: Boolean = false,
      user: String? = null,
      password: String? = null
    ): NavDirections = NavigateOptionsToLogin(startedManually, guestAccountSelection, user,
        password)

    public fun navigateOptionsToRecommendation(recommendationId: String): NavDirections =
        NavigateOptionsToRecommendation(recommendationId)
  }
}
