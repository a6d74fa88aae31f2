package com.alderix.android.domain.model

import java.util.Calendar

/**
 * When the feedback question may be asked next, and whether the user asked never to see it again.
 */
data class FeedbackDomainModel(
    val date: Calendar,
    val doNotShowAgain: Boolean
)
