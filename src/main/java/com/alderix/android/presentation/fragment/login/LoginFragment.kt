package com.alderix.android.presentation.fragment.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import coil.Coil
import coil.request.ImageRequest
import com.alderix.android.BuildConfig
import com.alderix.android.databinding.FragmentLoginBinding
import com.alderix.android.domain.constants.Country
import com.alderix.android.domain.utils.AuthHelper
import com.alderix.android.presentation.architectureviewmodel.login.LoginViewModel
import com.alderix.android.presentation.extension.getLocale
import com.alderix.android.presentation.extension.setCustomColor
import com.alderix.android.presentation.presentationmodel.customization.EmployerCustomizationSetting
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.DataProtectionClickListener
import unnamed.GuestLoginClickListener
import unnamed.LoginButtonObserver
import unnamed.LoginClickListener
import unnamed.LoginDestinationObserver
import unnamed.LoginFailureObserver
import unnamed.LoginGuestLabelObserver
import unnamed.LoginModelObserver
import unnamed.LoginRefreshObserver
import unnamed.SendResetEmailClickListener2

/**
 * The start destination: login with e-mail and password or the fingerprint, or a guest test
 * account. With a session it forwards to home at once.
 */
class LoginFragment : Fragment() {

    /**
     * Valid between onCreateView and onDestroyView.
     */
    internal var binding: FragmentLoginBinding? = null

    internal val loginViewModel: LoginViewModel by viewModel()

    internal val customizationSetting: EmployerCustomizationSetting by inject()

    private val authHelper: AuthHelper by inject()

    /**
     * Built on first use, which needs the fragment attached to its activity.
     */
    internal val biometricPresentation: Lazy<BiometricAuthenticationPresentation> =
        inject { parametersOf(this) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLoginBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = LoginFragmentArgs.fromBundle(arguments ?: Bundle())

        with(binding!!) {
            btnLogin.setOnClickListener(LoginClickListener(this@LoginFragment))
            btnForgotPassword.setOnClickListener(SendResetEmailClickListener2(this, this@LoginFragment))
            tvTestAsGuest.setOnClickListener(GuestLoginClickListener(this@LoginFragment))
            tvAcceptLegals.setOnClickListener(DataProtectionClickListener(this@LoginFragment))
            aetEmail.doAfterTextChanged { validateForm() }
            aetPassword.doAfterTextChanged { validateForm() }

            // The spinner only shows running requests; pulling does nothing.
            swipeToRefresh.isEnabled = false
            val primaryColor = customizationSetting.primaryColor
            swipeToRefresh.setCustomColor(primaryColor)
            emailContainer.setCustomColor(primaryColor)
            passwordContainer.setCustomColor(primaryColor)
            btnLogin.setCustomColor(primaryColor)

            // The employer's login image, cached by the home screen of the last session.
            if (customizationSetting.loginBackground.isNotEmpty()) {
                Coil.imageLoader(background.context).enqueue(
                    ImageRequest.Builder(background.context)
                        .data(customizationSetting.loginBackground)
                        .target(background)
                        .build()
                )
            }
        }
        validateForm()

        with(loginViewModel) {
            observeLoginModel().observe(viewLifecycleOwner, LoginModelObserver(this@LoginFragment))
            observeLoginButton().observe(viewLifecycleOwner, LoginButtonObserver(this@LoginFragment))
            observeLoading().observe(viewLifecycleOwner, LoginRefreshObserver(this@LoginFragment))
            observeGuestAccount().observe(viewLifecycleOwner, LoginGuestLabelObserver(this@LoginFragment))
            observeDestination().observe(viewLifecycleOwner, LoginDestinationObserver(this@LoginFragment))
            failure().observe(viewLifecycleOwner, LoginFailureObserver(this@LoginFragment))
        }

        // The country picked in GuestCountrySelectionFragment, shown on the same fragment manager.
        parentFragmentManager.setFragmentResultListener("country", viewLifecycleOwner) { _, result ->
            Country.values().firstOrNull { it.value == result.getString("country") }
                ?.let { loginViewModel.guestLogin(it) }
        }

        // The prompt registers itself with this fragment, so it is built while the view is set up.
        biometricPresentation.value

        loginViewModel.start(args.guestAccountSelection, args.user, args.password)
    }

    /**
     * Login button, and the fingerprint icon of the password field: with no password typed and a
     * fingerprint login ready, the fingerprint reader opens again.
     */
    fun performLogin() {
        val binding = binding ?: return
        val user = binding.aetEmail.text.toString()
        val password = binding.aetPassword.text.toString()
        if (password.isEmpty() && loginViewModel.observeLoginModel().value?.openBiometricReader == true) {
            openBiometricReader()
        } else {
            loginViewModel.login(user, password)
        }
    }

    /**
     * The fingerprint prompt for the stored credentials; without a usable sensor nothing opens.
     */
    fun openBiometricReader() {
        biometricPresentation.value.authenticate(ObserveStoredInformationCallback(this))
    }

    /**
     * The privacy policy page, with a %s for the locale.
     */
    fun dataProtectionUrl(): String = "${BuildConfig.ALDERIX_API_URL}/app/%s/legal/privacy-policy-apps"

    /**
     * Fills the locale into a url made by [dataProtectionUrl]: the device language (de or en) and
     * the employer country of the last session (DE without one).
     */
    fun String.localizedUrl(): String = String.format(this, authHelper.employee.getLocale())

    private fun validateForm() {
        val binding = binding ?: return
        loginViewModel.validateForm(binding.aetEmail.text.toString(), binding.aetPassword.text.toString())
    }
}
