/*
 * Builds the NavDirections for each navigation action that leaves the home screen. Actions that
 * carry arguments are private data classes whose arguments getter copies their fields into a new
 * Bundle under fixed keys. The companion's factory functions are the only way callers can create
 * them, and they return plain NavDirections. Actions without arguments use
 * ActionOnlyNavDirections, and the web view action is handed on to NavGraphDirections. The result
 * goes to a NavController's navigate call, as HomeMonthViewHolder does.
 */
package com.alderix.android.presentation.fragment.home

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alderix.android.NavGraphDirections
import com.alderix.android.R
import com.alderix.android.data.tracking.TrackingViews

/**
 * The private constructor means the class is never instantiated, so callers use only the companion
 * functions.
 */
class HomeFragmentDirections private constructor() {
  private data class NavigateHomeFragmentToLogin(
    public val startedManually: Boolean = false,
    public val guestAccountSelection: Boolean = false,
    public val user: String? = null,
    public val password: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.navigate_homeFragment_to_login

    /**
     * A new Bundle is built on every read, so changing one returned Bundle does not affect later
     * reads. The keys are the names the destination reads its arguments by.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("startedManually", this.startedManually)
      result.putBoolean("guestAccountSelection", this.guestAccountSelection)
      // putString accepts null, so a null user or password is stored as a null value under its
      // key.
      result.putString("user", this.user)
      result.putString("password", this.password)
      return result
    }
  }

  private data class NavigateHomeFragmentToRecommendation(
    public val recommendationId: String
  ) : NavDirections {
    override val actionId: Int = R.id.navigate_homeFragment_to_recommendation

    override val arguments: Bundle get() {
      val result = Bundle()
      // This key is snake case, unlike the property name. The status action below uses the same
      // key but a different action id.
      result.putString("recommendation_id", this.recommendationId)
      return result
    }
  }

  private data class NavigateHomeFragmentToStatus(
    public val recommendationId: String
  ) : NavDirections {
    override val actionId: Int = R.id.navigate_homeFragment_to_status

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("recommendation_id", this.recommendationId)
      return result
    }
  }

  private data class NavigateHomeFragmentToDynamicOnboarding(
    public val reviewMode: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.navigate_homeFragment_to_dynamic_onboarding

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("reviewMode", this.reviewMode)
      return result
    }
  }

  private data class NavigateHomeFragmentToOverview(
    public val month: Int = -1,
    public val year: Int = -1,
    public val receiptUpdated: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.navigate_homeFragment_to_overview

    /**
     * If month and year were not passed, both are written as -1, and receipt_updated is written as
     * false.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("month", this.month)
      result.putInt("year", this.year)
      result.putBoolean("receipt_updated", this.receiptUpdated)
      return result
    }
  }

  public companion object {
    /**
     * Returns the same directions as the graph-level web view action, with isDataProtection
     * defaulting to false.
     */
    public fun navigateToWebView(
      title: String?,
      url: String?,
      trackingValue: TrackingViews,
      isDataProtection: Boolean = false
    ): NavDirections = NavGraphDirections.navigateToWebView(title, url,
        trackingValue, isDataProtection)

    /**
     * ActionOnlyNavDirections carries just the action id and an empty argument Bundle.
     */
    public fun navigateHomeFragmentToInfo(): NavDirections =
        ActionOnlyNavDirections(R.id.navigate_homeFragment_to_info)

    public fun navigateHomeFragmentToCamera(): NavDirections =
        ActionOnlyNavDirections(R.id.navigate_homeFragment_to_camera)

    /**
     * Every parameter has a default, so a call with no arguments yields startedManually false,
     * guestAccountSelection false, and null user and password.
     */
    public fun navigateHomeFragmentToLogin(
      startedManually: Boolean = false,
      guestAccountSelection: Boolean = false,
      user: String? = null,
      password: String? = null
    ): NavDirections = NavigateHomeFragmentToLogin(startedManually, guestAccountSelection, user, password)

    public fun navigateHomeFragmentToRecommendation(recommendationId: String): NavDirections =
        NavigateHomeFragmentToRecommendation(recommendationId)

    public fun navigateHomeFragmentToStatus(recommendationId: String): NavDirections =
        NavigateHomeFragmentToStatus(recommendationId)

    public fun navigateHomeFragmentToDynamicOnboarding(reviewMode: Boolean = false): NavDirections =
        NavigateHomeFragmentToDynamicOnboarding(reviewMode)

    /**
     * Calling this with no arguments gives month -1, year -1 and receiptUpdated false, which is
     * the form showOverview uses when there is no item to the right.
     */
    public fun navigateHomeFragmentToOverview(
      month: Int = -1,
      year: Int = -1,
      receiptUpdated: Boolean = false
    ): NavDirections = NavigateHomeFragmentToOverview(month, year, receiptUpdated)
  }
}
