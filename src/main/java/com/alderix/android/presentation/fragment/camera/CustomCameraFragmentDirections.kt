/*
 * Builds the navigation actions that leave the custom camera screen, and each one pairs a fixed
 * action id from R.id with a single Boolean argument. Each data class builds a new Bundle every
 * time arguments is read, so the destination receives the value held at that moment. The companion
 * factories return these actions typed as NavDirections. The web view action is handed on to
 * NavGraphDirections instead of being defined here.
 */
package com.alderix.android.presentation.fragment.camera

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alderix.android.NavGraphDirections
import com.alderix.android.R
import com.alderix.android.data.tracking.TrackingViews

class CustomCameraFragmentDirections private constructor() {
  data class NavigateCustomCameraToExtractionFragment(
    val isFromGallery: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.navigate_customCamera_to_extractionFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isFromGallery", this.isFromGallery)
        return result
      }
  }

  data class NavigateCustomCameraToHome(
    val receiptSubmitted: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.navigate_customCamera_to_home

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key is receipt_submitted, not the property name, so the home destination must read
        // that exact snake-case key.
        result.putBoolean("receipt_submitted", this.receiptSubmitted)
        return result
      }
  }

  data class ActionCustomCameraToDynamicOnboarding(
    val reviewMode: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_customCamera_to_dynamicOnboarding

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // This is the same reviewMode key that DynamicOnboardingFragmentArgs.fromBundle reads
        // back.
        result.putBoolean("reviewMode", this.reviewMode)
        return result
      }
  }

  companion object {
    fun navigateToWebView(
      title: String?,
      url: String?,
      trackingValue: TrackingViews,
      isDataProtection: Boolean = false
    ): NavDirections = NavGraphDirections.navigateToWebView(
        title, url, trackingValue, isDataProtection)

    fun navigateCustomCameraToExtractionFragment(isFromGallery: Boolean = false): NavDirections =
        NavigateCustomCameraToExtractionFragment(isFromGallery)

    fun navigateCustomCameraToHome(receiptSubmitted: Boolean = false): NavDirections =
        NavigateCustomCameraToHome(receiptSubmitted)

    fun actionCustomCameraToDynamicOnboarding(reviewMode: Boolean = false): NavDirections =
        ActionCustomCameraToDynamicOnboarding(reviewMode)
  }
}
