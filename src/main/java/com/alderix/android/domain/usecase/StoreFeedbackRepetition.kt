package com.alderix.android.domain.usecase

import com.alderix.android.data.storage.ApplicationDataManager
import com.alderix.android.domain.mapper.convertToDataModel
import com.alderix.android.domain.model.FeedbackDomainModel

class StoreFeedbackRepetition(
    private val applicationDataManager: ApplicationDataManager
) {
    /**
     * Overwrites the stored feedback repetition. It then replaces settings with a copy in which
     * only marketingPopUp changes, to the inverse of doNotShowAgain.
     */
    operator fun invoke(param: FeedbackDomainModel) {

        applicationDataManager.setFeedbackRepetition(param.convertToDataModel())

        applicationDataManager.setSettings(applicationDataManager.getSettings().copy(
            marketingPopUp = !param.doNotShowAgain
        ))
    }
}
