/*
 * Closed set of two onboarding targets, so a when over it needs no else.
 */
package com.alderix.android.presentation.presentationmodel

sealed class DynamicOnboardingDestinations {
    object Home : DynamicOnboardingDestinations()
    object Camera : DynamicOnboardingDestinations()
}
