package com.alderix.android.domain.usecase

import com.alderix.android.data.model.FeedbackDataModel
import com.alderix.android.data.storage.ApplicationDataManager
import com.alderix.android.domain.mapper.convertToDomainModel
import com.alderix.android.domain.model.FeedbackDomainModel

class RecoverFeedbackRepetition(
    private val applicationDataManager: ApplicationDataManager
) {

    /**
     * With no stored repetition, a default FeedbackDataModel is converted; both paths pass the
     * inverted marketingPopUp setting.
     */
    operator fun invoke(): FeedbackDomainModel = this.applicationDataManager.getFeedbackRepetition()?.let { feedbackDataModel ->
            feedbackDataModel.convertToDomainModel(this.applicationDataManager.getSettings().marketingPopUp.not())
        } ?: FeedbackDataModel().convertToDomainModel(this.applicationDataManager.getSettings().marketingPopUp.not())
}
