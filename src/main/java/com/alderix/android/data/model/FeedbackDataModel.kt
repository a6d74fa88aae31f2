/*
 * The date defaults to two weeks after the instance is created.
 */
package com.alderix.android.data.model

import java.util.Calendar

data class FeedbackDataModel(
    val date: Calendar = Calendar.getInstance()
        .apply { add(Calendar.WEEK_OF_MONTH, 2) }
)
