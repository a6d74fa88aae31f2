/*
 * Converts feedback between data and domain forms. The data model keeps only date, so
 * doNotShowAgain is lost on the way out and must be passed in on the way back.
 */
package com.alderix.android.domain.mapper

import com.alderix.android.data.model.FeedbackDataModel
import com.alderix.android.domain.model.FeedbackDomainModel

fun FeedbackDomainModel.convertToDataModel(): FeedbackDataModel {
    return FeedbackDataModel(
        date = this.date
    )
}

fun FeedbackDataModel.convertToDomainModel(doNotShowAgain: Boolean): FeedbackDomainModel {
    return FeedbackDomainModel(
        date = this.date,
        doNotShowAgain = doNotShowAgain,
    )
}
