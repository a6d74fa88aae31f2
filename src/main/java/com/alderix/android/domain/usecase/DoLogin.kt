/*
 * Logs a user in through the account repository and records the session locally. A null
 * selectedCountry means an employee login and a non-null one a test login for a guest country.
 * Each branch writes different fields on authHelper and sends its own tracking event. The result
 * is Unit on success, or the repository's Failure passed through unchanged.
 */
package com.alderix.android.domain.usecase

import arrow.Kind
import arrow.core.ForEither
import com.alderix.android.data.exception.Failure
import com.alderix.android.data.repository.AccountRepository
import com.alderix.android.data.tracking.Tracking
import com.alderix.android.data.tracking.TrackingActions
import com.alderix.android.data.tracking.TrackingLabels
import com.alderix.android.data.tracking.TrackingViews
import com.alderix.android.domain.constants.Country
import com.alderix.android.domain.model.AccountDM
import com.alderix.android.domain.utils.AuthHelper
import javax.inject.Inject

/**
 * Used to set the data when our user logs in
 */
class DoLogin @Inject internal constructor(
    private val accountRepository: AccountRepository,
    private val authHelper: AuthHelper,
    private val tracking: Tracking
) : UseCase<ForEither, Unit, AccountDM>() {

    override suspend fun run(params: AccountDM): Kind<Kind<ForEither, Failure>, Unit> {

        // Basic auth is built from the model's id and password; nothing is stored unless the
        // repository answers with success.
        return accountRepository.login(basicAuth = authHelper.generateBasicAuth(params.id, params.password))
            .map {
                if (params.selectedCountry == null) {
                    authHelper.removeEmployee()
                    authHelper.employeeEmail = params.id
                    tracking.trackEvent(TrackingActions.CLICK, TrackingViews.ACCOUNT, TrackingLabels.LOGIN)
                } else { // test
                    val guestCountry = params.selectedCountry
                    when(guestCountry){
                        // Only Germany and Austria store the password as a guest id; any other
                        // country skips this when but still becomes the active guest country
                        // below.
                        Country.COUNTRY_GERMANY -> authHelper.guestId = params.password
                        Country.COUNTRY_AUSTRIA -> authHelper.guestIdAt = params.password
                    }
                    authHelper.activeGuestCountry = params.selectedCountry.value
                    tracking.trackEvent(TrackingActions.CLICK, TrackingViews.LOGIN, TrackingLabels.LOGIN_TEST)
                }
                // The tokens returned by login are saved in both branches, after the branch's own
                // fields.
                authHelper.tokens = it
            }
            .mapLeft {
                // A failed test login removes both stored guest ids, so none is left from an
                // earlier attempt.
                if (params.selectedCountry != null) { // remove old values
                    authHelper.removeGuestId()
                    authHelper.removeGuestIdAt()
                }
                it
            }
    }
}
