/*
 * Ends the current session when one exists: it calls logout on the server, then clears local data.
 * The Params flag decides whether per-user preferences on three data managers are also wiped. The
 * stored employee and the authHelper session are cleared in every case that has a session. With no
 * session the use case makes no calls and returns Right(None).
 */
package com.alderix.android.domain.usecase

import arrow.core.Either
import arrow.core.ForEither
import arrow.core.None
import arrow.core.fix
import com.alderix.android.data.exception.Failure
import com.alderix.android.data.model.SettingModel
import com.alderix.android.data.repository.AccountRepository
import com.alderix.android.data.storage.ApplicationDataManager
import com.alderix.android.data.storage.OnBoardingDataManager
import com.alderix.android.data.storage.VipDataManager
import com.alderix.android.domain.utils.AuthHelper
import javax.inject.Inject

/**
 * Used to clear the session data when our user logout
 */
class DoLogout @Inject internal constructor(
    private val accountRepository: AccountRepository,
    private val applicationDataManager: ApplicationDataManager,
    private val onBoardingDataManager: OnBoardingDataManager,
    private val vipDataManager: VipDataManager,
    private val authHelper: AuthHelper
) : UseCase<ForEither, None, DoLogout.Params>() {

    override suspend fun run(params: Params): Either<Failure, None> {
        return when {
            authHelper.sessionIsAvailable() -> {
                // A server failure is kept as the result and returned only after the local
                // clean-up has run.
                val result = accountRepository.logout().fix().map { None }
                // local data is cleared whatever the server answered
                if (params.cleanUser) {
                    with(applicationDataManager) {
                        removeFeedbackRepetition()
                        removeLastAppVersion()
                        removeLastVersionRecommendationShown()
                        removeReferrals()
                        removeEmployeeRules()
                        // The settings are replaced by a new SettingModel built from the current
                        // loginWithBiometrics value only, so the biometric login choice survives a
                        // full clean.
                        setSettings(SettingModel(loginWithBiometrics = getSettings().loginWithBiometrics))

                    }
                    onBoardingDataManager.run {
                        removeOnBoardingShown()
                        removeLasOnBoarding()
                        removeFirebaseAnalytics()
                    }
                    vipDataManager.run {
                        removeNeverShowAgain()
                        removeJoinBeta()
                        removeLikeSelected()
                        removeNextDayToShow()
                    }
                }
                // These two calls run whether or not cleanUser is set.
                applicationDataManager.removeEmployee()
                authHelper.logout()
                result
            }
            else -> Either.Right(None)
        }
    }

    /**
     * As an inner class, Params is created from a DoLogout instance, for example
     * doLogout.Params(cleanUser = true).
     */
    inner class Params(val cleanUser: Boolean = false)
}
