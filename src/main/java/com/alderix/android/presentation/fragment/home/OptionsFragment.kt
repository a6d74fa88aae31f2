/*
 * Shows the home screen's options menu: a greeting with the user's email, a version label, and
 * menu entries tinted in the employer's primary color, plus actions for changing country and
 * logging out. All data comes from view models shared with the host activity. onViewCreated
 * attaches observers for home data, failures and opening recommendations. onStart tracks the menu
 * opening, wires the click handlers, applies the customization, loads referrals and binds any
 * employee already known. The binding exists only between onCreateView and onDestroyView, and
 * every method here reads it with !!, so calls outside that window throw.
 */
package com.alderix.android.presentation.fragment.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.alderix.android.R
import com.alderix.android.data.tracking.TrackingActions
import com.alderix.android.data.tracking.TrackingLabels
import com.alderix.android.data.tracking.TrackingViews
import com.alderix.android.databinding.FragmentOptionsBinding
import com.alderix.android.domain.model.EmployeeDomainModel
import com.alderix.android.presentation.architectureviewmodel.home.HomeViewModel
import com.alderix.android.presentation.architectureviewmodel.recommendation.RecommendationStatusViewModel
import com.alderix.android.presentation.architectureviewmodel.setting.OpenInstabugViewModel
import com.alderix.android.presentation.extension.isGuestAccount
import com.alderix.android.presentation.extension.setColorToDrawable
import com.alderix.android.presentation.presentationmodel.customization.EmployerCustomizationSetting
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.qualifier.named
import unnamed.FailureObserver
import unnamed.ImprintClickListener
import unnamed.OpenDataProtectionClickListener
import unnamed.OpenRecommendationObserver
import unnamed.OpenSettingsClickListener
import unnamed.OptionsBetaClickListener
import unnamed.OptionsFaqClickListener
import unnamed.OptionsFeedbackClickListener
import unnamed.OptionsLogoutObserver
import unnamed.OptionsObserver
import unnamed.PhotoHelpClickListener
import unnamed.RecommendClickListener

class OptionsFragment : Fragment(R.layout.fragment_options) {

    /**
     * Set in onCreateView and cleared in onDestroyView so the fragment holds no views after its
     * view is gone.
     */
    var binding: FragmentOptionsBinding? = null

    /**
     * Koin value under the "vipScreenEnabled" qualifier. When it is false, onStart hides the
     * join-beta entry and its separator.
     */
    private val vipScreenEnabled by inject<Boolean>(named("vipScreenEnabled"))
    /**
     * sharedViewModel scopes these to the activity, so the same instances are seen by other
     * fragments of that activity.
     */
    val homeViewModel by sharedViewModel<HomeViewModel>()
    val recommendationStatusViewModel by sharedViewModel<RecommendationStatusViewModel>()
    private val crashlytics by inject<FirebaseCrashlytics>()
    /**
     * Unlike its neighbours this is not delegated with by, so the field holds the Lazy itself and
     * the view model is only resolved when value is read.
     */
    val openInstabugViewModel = sharedViewModel<OpenInstabugViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOptionsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner ends each observation when the view is destroyed, so a
        // recreated view starts with one fresh set of observers.
        homeViewModel.homeData().observe(viewLifecycleOwner, OptionsObserver(this))
        homeViewModel.failure().observe(viewLifecycleOwner, FailureObserver(this))
        recommendationStatusViewModel.observeOpenRecommendation().observe(viewLifecycleOwner, OpenRecommendationObserver(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * This runs on every start, so the tracking event, listener wiring and referral loading repeat
     * each time the menu becomes visible. Each setOnClickListener replaces the previous listener.
     */
    override fun onStart() {
        super.onStart()

        homeViewModel.trackEvent(
            action = TrackingActions.CLICK,
            view = TrackingViews.HOME,
            label = TrackingLabels.OPEN_MENU
        )

        binding!!.tvVersion.text =
            String.format(resources.getString(R.string.general_version), "2.24.1982")

        // Entries are only hidden here, never shown, so their visible state comes from the layout.
        if (!vipScreenEnabled) {
            binding!!.joinBetaText.visibility = View.GONE
            binding!!.joinBetaSeparator.visibility = View.GONE
        }

        applyCustomization(homeViewModel.currentCustomization)

        binding!!.run {
            recommendText.setOnClickListener(RecommendClickListener(this@OptionsFragment))
            feedbackText.setOnClickListener(OptionsFeedbackClickListener(this@OptionsFragment))
            faqText.setOnClickListener(OptionsFaqClickListener(this@OptionsFragment))
            photoHelpText.setOnClickListener(PhotoHelpClickListener(this@OptionsFragment))
            settingText.setOnClickListener(OpenSettingsClickListener(this@OptionsFragment))
            joinBetaText.setOnClickListener(OptionsBetaClickListener(this@OptionsFragment))
            dataProtectionText.setOnClickListener(OpenDataProtectionClickListener(this@OptionsFragment))
            imprintText.setOnClickListener(ImprintClickListener(this@OptionsFragment))
            // Both entries log out the same way; the flag only reaches OptionsLogoutObserver,
            // which receives it for the follow-up.
            changeCountryText.setOnClickListener {
                logout2(isCountryChange = true)
            }
            logoutText.setOnClickListener {
                logout2(isCountryChange = false)
            }
        }

        // The referrals are loaded so that a click opens the status list when there are news.
        recommendationStatusViewModel.getRecommendations()

        // When no employee is loaded yet, nothing is bound here.
        homeViewModel.employee?.let {
            bindEmployee(it)
        }
    }

    /**
     * For a guest, the test-profile view replaces the name and email, yet both texts are still
     * filled below. The Crashlytics user id is set to the email in every case.
     */
    fun bindEmployee(employee: EmployeeDomainModel) = with(binding!!) {
        if (employee.isGuestAccount()) {
            vTestProfile.visibility = View.VISIBLE
            tvUserName.visibility = View.GONE
            tvUserEmail.visibility = View.GONE
        }
        val firstName = employee.firstName
        val email = employee.email
        tvUserName.text = tvUserName.resources.getString(R.string.menu_welcome, firstName)
        tvUserEmail.text = email
        crashlytics.setUserId(employee.email)
    }

    /**
     * Only the primary color of the setting is used.
     */
    fun applyCustomization(employerCustomization: EmployerCustomizationSetting) {
        val primaryColor = employerCustomization.primaryColor
        applyPrimaryColor(primaryColor)
    }

    /**
     * Each menu entry gets its drawables tinted and its separator background set, while the user
     * name is colored as text. A new menu entry would need both calls added here to match.
     */
    private fun applyPrimaryColor(primaryColor: Int) = with(binding!!) {
        tvUserName.setTextColor(primaryColor)
        recommendText.setColorToDrawable(color = primaryColor)
        recommendSeparator.setBackgroundColor(primaryColor)
        feedbackText.setColorToDrawable(color = primaryColor)
        feedbackSeparator.setBackgroundColor(primaryColor)
        faqText.setColorToDrawable(color = primaryColor)
        faqSeparator.setBackgroundColor(primaryColor)
        photoHelpText.setColorToDrawable(color = primaryColor)
        photoHelpSeparator.setBackgroundColor(primaryColor)
        settingText.setColorToDrawable(color = primaryColor)
        settingSeparator.setBackgroundColor(primaryColor)
        joinBetaText.setColorToDrawable(color = primaryColor)
        joinBetaSeparator.setBackgroundColor(primaryColor)
        dataProtectionText.setColorToDrawable(color = primaryColor)
        dataProtectionSeparator.setBackgroundColor(primaryColor)
        imprintText.setColorToDrawable(color = primaryColor)
        imprintSeparator.setBackgroundColor(primaryColor)
        changeCountryText.setColorToDrawable(color = primaryColor)
        changeCountrySeparator.setBackgroundColor(primaryColor)
        logoutText.setColorToDrawable(color = primaryColor)
        logoutSeparator.setBackgroundColor(primaryColor)
    }

    /**
     * The observer is attached before doLogout starts, so it is in place when the logout result
     * arrives. Its lifetime is tied to the view.
     */
    fun logout2(isCountryChange: Boolean) {
        // Read before logging out, the employee may be cleared afterwards
        val isGuestAccount = homeViewModel.employee.isGuestAccount()
        homeViewModel.logout().observe(viewLifecycleOwner, OptionsLogoutObserver(this, isGuestAccount, isCountryChange))
        homeViewModel.doLogout()
    }

    /**
     * Records a click on the MENU view with the given label, while onStart records the opening
     * itself under the HOME view.
     */
    fun trackMenuEvent(labels: TrackingLabels) {
        homeViewModel.trackEvent(TrackingActions.CLICK, TrackingViews.MENU, labels)
    }

    companion object {
        private const val ZERO = 0
    }
}
