package com.alderix.android.presentation.architectureviewmodel.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import arrow.core.fix
import arrow.core.getOrElse
import com.alderix.android.data.exception.Failure
import com.alderix.android.domain.constants.Country
import com.alderix.android.domain.model.AccountDM
import com.alderix.android.domain.model.UpdateSettings
import com.alderix.android.domain.usecase.ClearBiometrics
import com.alderix.android.domain.usecase.DoLogin
import com.alderix.android.domain.usecase.GetBiometricQuestionFirstLogin
import com.alderix.android.domain.usecase.GetGuessAccount
import com.alderix.android.domain.usecase.IsBiometricDataRegistered
import com.alderix.android.domain.usecase.RecoverIfCurrentVersionIsShowed
import com.alderix.android.domain.usecase.RecoverIfDifferentOnboardingMessageShowed
import com.alderix.android.domain.usecase.RecoverSettingData
import com.alderix.android.domain.usecase.SetBiometricQuestionFirstLogin
import com.alderix.android.domain.usecase.StoreSettingData
import com.alderix.android.domain.utils.AuthHelper
import com.alderix.android.domain.utils.FormHelper
import com.alderix.android.presentation.architectureviewmodel.BaseViewModel
import com.alderix.android.presentation.architectureviewmodel.utils.BiometricUtils
import com.alderix.android.presentation.architectureviewmodel.utils.SingleLiveEvent
import com.alderix.android.presentation.presentationmodel.LoginFragmentDestinations
import com.alderix.android.presentation.presentationmodel.LoginPresentationModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The start screen: routes an existing session to home, logs in with e-mail and password, with the
 * fingerprint or as a guest of one country, and asks once whether the fingerprint should be used.
 */
class LoginViewModel(
    private val doLogin: DoLogin,
    private val getGuessAccount: GetGuessAccount,
    private val authHelper: AuthHelper,
    private val formHelper: FormHelper,
    private val biometricUtils: BiometricUtils,
    private val isBiometricDataRegistered: IsBiometricDataRegistered,
    private val getBiometricQuestionFirstLogin: GetBiometricQuestionFirstLogin,
    private val setBiometricQuestionFirstLogin: SetBiometricQuestionFirstLogin,
    private val clearBiometrics: ClearBiometrics,
    private val recoverSettingData: RecoverSettingData,
    private val storeSettingData: StoreSettingData,
    private val recoverIfCurrentVersionIsShowed: RecoverIfCurrentVersionIsShowed,
    private val recoverIfDifferentOnboardingMessageShowed: RecoverIfDifferentOnboardingMessageShowed
) : BaseViewModel() {

    private val loginModel = MutableLiveData<LoginPresentationModel>()
    private val loginButtonEnabled = MutableLiveData<Boolean>()
    private val loading = MutableLiveData<Boolean>()
    private val guestAccountExists = MutableLiveData<Boolean>()
    private val destination = SingleLiveEvent<LoginFragmentDestinations>()

    /**
     * Set once the start arguments are handled, so a view recreated over the same view model does
     * not log in or open the country selection again.
     */
    private var started = false

    /**
     * True once a login of this screen succeeded: a fingerprint prompt then only stores the
     * credentials, and closing it goes on to home.
     */
    private var loggedIn = false

    fun observeLoginModel(): LiveData<LoginPresentationModel> = loginModel

    fun observeLoginButton(): LiveData<Boolean> = loginButtonEnabled

    fun observeLoading(): LiveData<Boolean> = loading

    fun observeGuestAccount(): LiveData<Boolean> = guestAccountExists

    fun observeDestination(): LiveData<LoginFragmentDestinations> = destination

    /**
     * An existing session goes straight on to home. E-mail and password handed over by the
     * registration or reset screens log in at once; guestAccountSelection opens the country
     * selection (change of the test country).
     */
    fun start(guestAccountSelection: Boolean, user: String?, password: String?) {
        updateGuestLabel()
        if (started) return
        started = true
        when {
            authHelper.sessionIsAvailable() -> destination.value = LoginFragmentDestinations.HomeFragment
            user != null && password != null -> {
                loadLoginModel(user, false)
                login(user, password)
            }
            else -> {
                loadLoginModel(authHelper.employeeEmail.orEmpty(), !guestAccountSelection)
                if (guestAccountSelection) destination.value = LoginFragmentDestinations.GuestSelection
            }
        }
    }

    /**
     * The login button is enabled for a valid e-mail address and a password of at least six
     * characters.
     */
    fun validateForm(user: String, password: String) {
        loginButtonEnabled.value = formHelper.isValidEmail(user) && formHelper.isValidPassword(password)
    }

    /**
     * Login with e-mail and password. Failures (wrong credentials, no network, ...) go to
     * [failure].
     */
    fun login(user: String, password: String) {
        val previousUser = authHelper.employeeEmail
        loading.value = true
        viewModelScope.launch {
            when (val result = withContext(Dispatchers.IO) { doLogin.run(AccountDM(user, password)) }.fix()) {
                is Either.Left -> {
                    loading.value = false
                    handleFailure(result.a)
                }
                is Either.Right -> afterPasswordLogin(user, password, previousUser)
            }
        }
    }

    /**
     * The answer to the fingerprint question: yes opens the prompt that stores the credentials, no
     * switches the fingerprint login off in the settings so that the question is not asked again.
     */
    fun firstLogin(user: String, password: String, biometricAccepted: Boolean) {
        setBiometricQuestionFirstLogin(biometricAccepted, viewModelScope) {
            if (biometricAccepted) {
                destination.value = LoginFragmentDestinations.BiometricsDialog(user, password)
            } else {
                storeSettingData(
                    storeSettingData.Params(UpdateSettings.LoginWithBiometrics(false), true),
                    viewModelScope
                ) { goHome() }
            }
        }
    }

    /**
     * The fingerprint was accepted. After a login of this screen the credentials are stored now
     * and home follows; otherwise these are the stored credentials and they log in.
     */
    fun biometricSuccess(user: String, password: String) {
        if (loggedIn) {
            goHome()
            return
        }
        loading.value = true
        viewModelScope.launch {
            when (val result = withContext(Dispatchers.IO) { doLogin.run(AccountDM(user, password)) }.fix()) {
                is Either.Left -> {
                    loading.value = false
                    // The stored password is outdated (changed elsewhere): it is removed, so the
                    // next password login stores the new one.
                    if (result.a == Failure.AuthenticationFailure) {
                        withContext(Dispatchers.IO) { clearBiometrics.run(Unit) }
                    }
                    handleFailure(result.a)
                }
                is Either.Right -> {
                    loggedIn = true
                    goHome()
                }
            }
        }
    }

    /**
     * The fingerprint prompt was cancelled: after a login of this screen home follows without a
     * stored fingerprint, otherwise the user goes on with the password.
     */
    fun biometricRejected() {
        if (loggedIn) goHome()
    }

    /**
     * "Test without registration": with a guest account of the active test country that one
     * continues, otherwise the country is chosen first.
     */
    fun startGuestSession() {
        val activeCountry = Country.values().firstOrNull { it.value == authHelper.activeGuestCountry }
        if (activeCountry != null && guestIdOf(activeCountry) != null) {
            guestLogin(activeCountry)
        } else {
            destination.value = LoginFragmentDestinations.GuestSelection
        }
    }

    /**
     * Logs in to (and if needed first creates) the guest account of [country].
     */
    fun guestLogin(country: Country) {
        loading.value = true
        getGuessAccount(country, viewModelScope) { result ->
            loading.value = false
            updateGuestLabel()
            result.fix().fold(::handleFailure) {
                loggedIn = true
                destination.value = LoginFragmentDestinations.HomeFragment
            }
        }
    }

    private suspend fun afterPasswordLogin(user: String, password: String, previousUser: String?) {
        loggedIn = true
        val nextDestination = withContext(Dispatchers.IO) {
            var registered = isBiometricDataRegistered.run(Unit).fix().getOrElse { false }
            // A fingerprint stored for another user must not log in to this account.
            if (registered && previousUser != null && previousUser != user) {
                clearBiometrics.run(Unit)
                registered = false
            }
            val wanted = recoverSettingData.run(RecoverSettingData.Params()).fix()
                .map { it.loginWithBiometrics }.getOrElse { false }
            when {
                registered || !wanted || !biometricUtils.canUseBiometricAuthentication() ->
                    LoginFragmentDestinations.HomeFragment
                // Accepted before (the stored one was removed): stored again without asking.
                getBiometricQuestionFirstLogin.run(Unit).fix().getOrElse { false } ->
                    LoginFragmentDestinations.BiometricsDialog(user, password)
                else -> LoginFragmentDestinations.AskForEnablingBiometrics(user, password)
            }
        }
        loading.value = false
        destination.value = nextDestination
    }

    private fun loadLoginModel(user: String, biometricLoginAllowed: Boolean) {
        // Both checks store what they compare, so both run.
        val newVersion = recoverIfCurrentVersionIsShowed()
        val newMessage = recoverIfDifferentOnboardingMessageShowed()
        viewModelScope.launch {
            val (ready, open) = withContext(Dispatchers.IO) {
                val ready = biometricLoginAllowed && biometricUtils.canUseBiometricAuthentication() &&
                        isBiometricDataRegistered.run(Unit).fix().getOrElse { false }
                val wanted = recoverSettingData.run(RecoverSettingData.Params()).fix()
                    .map { it.loginWithBiometrics }.getOrElse { false }
                Pair(ready, ready && wanted)
            }
            loginModel.value = LoginPresentationModel(newVersion || newMessage, user, ready, open)
        }
    }

    private fun updateGuestLabel() {
        val activeCountry = Country.values().firstOrNull { it.value == authHelper.activeGuestCountry }
        guestAccountExists.value = activeCountry != null && guestIdOf(activeCountry) != null
    }

    private fun guestIdOf(country: Country): String? = when (country) {
        Country.COUNTRY_GERMANY -> authHelper.guestId
        Country.COUNTRY_AUSTRIA -> authHelper.guestIdAt
    }

    private fun goHome() {
        loading.value = false
        destination.value = LoginFragmentDestinations.HomeFragment
    }
}
