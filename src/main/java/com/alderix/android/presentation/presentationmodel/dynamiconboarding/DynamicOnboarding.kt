package com.alderix.android.presentation.presentationmodel.dynamiconboarding

/**
 * One row of the employer-rules screen: the title header first, then one row per rule. Sealed, so
 * the adapter's when over the row kinds needs no else branch.
 */
sealed class DynamicOnboarding

/**
 * Header row; it carries no data.
 */
object DynamicOnboardingTitle : DynamicOnboarding()

/**
 * A rule as shown to the employee. modified marks a rule that is new or changed since it was last
 * read; it is shown in bold with a "new" tag.
 */
data class DynamicOnboardingRule(
    val text: String,
    val modified: Boolean
) : DynamicOnboarding()
