/*
 * Names the three outcomes of feature feedback: happy, unhappy and close.
 */
package com.alderix.android.presentation.fragment.featurefeedback

enum class FeatureFeedbackDestiny {
    HAPPY, UNHAPPY, CLOSE
}
