package com.alderix.android.domain.usecase

import com.alderix.android.data.model.FeedbackDataModel
import com.alderix.android.data.storage.ApplicationDataManager
import com.alderix.android.domain.mapper.convertToDomainModel
import com.alderix.android.domain.model.FeedbackDomainModel

class RecoverFeedbackRepetition(
    private val applicationDataManager: ApplicationDataManager
) {

    /**
     * With no stored repetition, a default FeedbackDataModel (two weeks from now) is stored and
     * converted, so the first prompt comes two weeks after the first check; both paths pass the
     * inverted marketingPopUp setting.
     */
    operator fun invoke(): FeedbackDomainModel = this.applicationDataManager.getFeedbackRepetition()?.let { feedbackDataModel ->
            feedbackDataModel.convertToDomainModel(this.applicationDataManager.getSettings().marketingPopUp.not())
        } ?: FeedbackDataModel().also { this.applicationDataManager.setFeedbackRepetition(it) }.convertToDomainModel(this.applicationDataManager.getSettings().marketingPopUp.not())
}
