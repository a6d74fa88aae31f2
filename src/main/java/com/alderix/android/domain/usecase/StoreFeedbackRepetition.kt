package com.alderix.android.domain.usecase

import com.alderix.android.data.storage.ApplicationDataManager
import com.alderix.android.domain.mapper.convertToDataModel
import com.alderix.android.domain.model.FeedbackDomainModel

class StoreFeedbackRepetition(
    private val applicationDataManager: ApplicationDataManager
) {
    /**
     * Overwrites the stored feedback repetition. It then replaces settings with a copy in which
     * only doNotShowAgain changes.
     */
    operator fun invoke(param: FeedbackDomainModel) {

        applicationDataManager.feedbackRepetition = param.convertToDataModel()

        applicationDataManager.settings = applicationDataManager.settings.copy(
            doNotShowAgain = !param.doNotShowAgain
        )
    }
}
