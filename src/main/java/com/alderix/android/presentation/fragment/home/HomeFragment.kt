/*
 * Runs the home screen: a month overview pager, an add-receipt button, a guest banner and the
 * employer's branding. In onViewCreated, LiveData from the shared HomeViewModel, the
 * FeedbackFrequencyViewModel and the SettingViewModel (on resume) is wired to separate observer
 * classes, each of which receives this fragment. onResume reloads the settings and the home data.
 * applyEmployee writes the employer customization into the view model's shared
 * currentCustomization and then styles the views from it. The pager's previous and next callbacks
 * go through navigateToPage, which moves the pager and records a tracking event. The view binding
 * exists only between onCreateView and onDestroyView.
 */
package com.alderix.android.presentation.fragment.home

import android.app.Activity
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import com.google.android.material.snackbar.Snackbar
import com.instabug.library.Instabug
import com.alderix.android.R
import com.alderix.android.data.tracking.TrackingActions
import com.alderix.android.data.tracking.TrackingLabels
import com.alderix.android.data.tracking.TrackingViews
import com.alderix.android.databinding.FragmentHomeBinding
import com.alderix.android.domain.model.EmployeeDomainModel
import com.alderix.android.domain.utils.CloudinaryHelper
import com.alderix.android.presentation.activity.home.HomeActivity
import com.alderix.android.presentation.architectureviewmodel.home.FeedbackFrequencyViewModel
import com.alderix.android.presentation.architectureviewmodel.home.HomeViewModel
import com.alderix.android.presentation.architectureviewmodel.setting.SettingViewModel
import com.alderix.android.presentation.extension.getPrimaryColor
import com.alderix.android.presentation.extension.getSecondaryColor
import com.alderix.android.presentation.extension.isGuestAccount
import com.alderix.android.presentation.extension.refresh
import com.alderix.android.presentation.extension.setCustomColor
import com.alderix.android.presentation.extension.show
import com.alderix.android.presentation.lifecycleobservers.FirebaseConfigureViewLifecycleObserver
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AlderixInfoClickListener
import unnamed.EnableFirebaseObserver
import unnamed.FeedbackDialogObserver
import unnamed.HomeClickListener
import unnamed.HomeDataObserver
import unnamed.HomeFailureObserver
import unnamed.HomeFragmentSettingObserver
import unnamed.HomeUpdateObserver
import unnamed.OpenVipObserver
import unnamed.RuleChangesObserver

class HomeFragment : Fragment(), MonthActionCallback {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
     */
    var _binding: FragmentHomeBinding? = null
    var snackbar: Snackbar? = null
    /**
     * Throws if read outside the view lifecycle, for example from an observer that fires after
     * onDestroyView.
     */
    private val binding get() = _binding!!

    val cloudinaryHelper by lazy { getKoin().get<CloudinaryHelper>() }
    val imageLoader by lazy { getKoin().get<ImageLoader>() }
    val imageRequestBuilder by lazy { getKoin().get<ImageRequest.Builder>() }
    /**
     * Stays -1 until navigateToPage first runs, and only navigateToPage updates it.
     */
    var lastPosition = -1

    val firebaseObserver by lazy { getKoin().get<FirebaseConfigureViewLifecycleObserver>() }

    val homeViewModel by sharedViewModel<HomeViewModel>()

    val feedbackViewModel by viewModel<FeedbackFrequencyViewModel>()

    /**
     * The adapter holds the same currentCustomization object that applyEmployee changes later, and
     * it gets this fragment as its MonthActionCallback.
     */
    val homeAdapter by lazy {
        HomeAdapter(
            homeViewModel.currentCustomization,
            this
        )
    }

    val navArgs: HomeFragmentArgs by navArgs()
    val settingViewModel by viewModel<SettingViewModel>()

    /**
     * Moves one page back, for example from position 3 to 2. The index is not bounds-checked here.
     */
    override fun beforeAction(currentPosition: Int) {
        navigateToPage(currentPosition - 1)
    }

    override fun nextAction(currentPosition: Int) {
        navigateToPage(currentPosition + 1)
    }

    /**
     * The request code is ignored, so any result that comes back RESULT_OK runs the rule check
     * again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                checkRuleChanges()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * consumeFailure is called on the shared view model and the snackbar is dismissed before the
     * binding is dropped, so neither outlives the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        homeViewModel.consumeFailure()
        snackbar?.dismiss()
        _binding = null
    }

    override fun onResume() {
        super.onResume()

        settingViewModel.getSettings()
        settingViewModel.observeSettings().observe(viewLifecycleOwner, HomeFragmentSettingObserver(this))

        // The launcher shortcut built in onViewCreated sets this extra. The extra is removed once
        // handled so later resumes of the same activity do not repeat the rule check.
        if (activity?.intent?.extras?.getString("START_MODE") == "SUBMIT_RECEIPT") {
            checkRuleChanges()
            activity?.intent?.removeExtra("START_MODE")
        }

        refreshHomeData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered on the fragment's lifecycle, not the view's, so it follows the fragment
        // itself.
        lifecycle.addObserver(firebaseObserver)

        // The user cannot swipe to refresh, and the indicator is driven only from code through
        // refresh(true).
        binding.swipeToRefresh.isEnabled = false

        // Back finishes the activity instead of popping the back stack. Because the callback is
        // tied to viewLifecycleOwner, it is removed with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                activity?.finish()
            }
        })

        // If the view model already holds an employee, the branding is applied straight away
        // instead of waiting for new data.
        homeViewModel.employee?.let { applyEmployee(it) }

        with(binding) {
            addReceipt.setOnClickListener(HomeClickListener(this@HomeFragment))
            testBanner.setOnClickListener(AlderixInfoClickListener(this@HomeFragment))
        }

        homeViewModel.homeData().observe(viewLifecycleOwner, HomeDataObserver(this@HomeFragment))
        homeViewModel.failure().observe(viewLifecycleOwner, HomeFailureObserver(this@HomeFragment))
        // Only when the navigation argument says a receipt was just submitted does the feedback
        // check start and the VIP view get observed.
        if (navArgs.receiptSubmitted) {
            feedbackViewModel.theFeedbackHaveToBeShow()
            homeViewModel.observeOpenVipView().observe(viewLifecycleOwner, OpenVipObserver(this@HomeFragment))
        }
        // Always observed, but the feedback check is triggered only in the receiptSubmitted branch
        // above.
        feedbackViewModel.observeShowFeedback().observe(viewLifecycleOwner, FeedbackDialogObserver(this@HomeFragment))
        // Asks for analytics consent once per new app version while analytics is off.
        homeViewModel.observeNewVersion().observe(viewLifecycleOwner, EnableFirebaseObserver(this@HomeFragment))

        // Launcher shortcut that opens the app straight into receipt submission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            // ShortcutManager needs API 25 (N_MR1). Setting dynamicShortcuts replaces the whole
            // dynamic list, and the fixed id "id1" keeps it at this one shortcut.
            context?.let { context ->
                val shortcutManager = ContextCompat.getSystemService(context, ShortcutManager::class.java)
                val shortcut = ShortcutInfo.Builder(context, "id1")
                    .setShortLabel(getString(R.string.easy_submit_submit_receipt))
                    .setLongLabel(getString(R.string.easy_submit_submit_receipt))
                    .setIcon(Icon.createWithResource(context, R.drawable.ic_camera_shortcut_round))

                shortcut.setIntent(
                    Intent(context, HomeActivity::class.java).apply {
                        action = Intent.ACTION_MAIN
                        data = Uri.EMPTY
                        // Starts a fresh task, clearing the old one, and onResume then reads
                        // START_MODE.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        putExtra("START_MODE", "SUBMIT_RECEIPT")
                    }
                )
                // Throws if the system service is not returned.
                shortcutManager!!.dynamicShortcuts = listOf(shortcut.build())
            }
        }

        homeViewModel.showUpdatePopup().observe(viewLifecycleOwner, HomeUpdateObserver(this@HomeFragment))
    }

    /**
     * The add-receipt button: the changed employer rules are shown first, otherwise the camera
     * opens (RuleChangesObserver).
     */
    fun handleClick() {
        checkRuleChanges()
    }

    /**
     * Removing old observers first leaves only one RuleChangesObserver after repeated clicks or
     * resumes. isThereChangesInRules is called last, so its result reaches the new observer.
     */
    fun checkRuleChanges() {
        homeViewModel.run {
            showThereChangesInRules().removeObservers(viewLifecycleOwner)
            showThereChangesInRules().observe(viewLifecycleOwner, RuleChangesObserver(this@HomeFragment))
            isThereChangesInRules()
        }
    }

    /**
     * Shows the refresh indicator and clears the home data value before getMonthList reloads it.
     */
    fun refreshHomeData() {
        binding.swipeToRefresh.refresh(true)
        homeViewModel.run {
            getHomeData().value = null
            getMonthList()
        }
    }

    /**
     * Shows the test banner only for guest accounts and stores the employee before the
     * customization is read.
     */
    fun applyEmployee(employee: EmployeeDomainModel) {
        binding.testBanner.show(employee.isGuestAccount())
        homeViewModel.setEmployee(employee)

        val currentCustomization = homeViewModel.currentCustomization
        // When the employer has no customization, the earlier values in currentCustomization stay.
        // A missing employer logo id becomes "", which hides the logo further down.
        homeViewModel.employeeCustomization?.let { employeeCustomization ->
            currentCustomization.primaryColor = employeeCustomization.primaryColor.getPrimaryColor(requireContext())
            currentCustomization.secondaryColor = employeeCustomization.secondaryColor.getSecondaryColor(requireContext())
            currentCustomization.homeBackground = employeeCustomization.homeBackgroundImageUrl
            currentCustomization.loginBackground = employeeCustomization.loginImageUrl
            currentCustomization.companyLogo = homeViewModel.employee?.employerLogoId ?: ""
            currentCustomization.showCompanyLogoOnHome = employeeCustomization.showCompanyLogoOnHomeScreen
        }

        val customization = homeViewModel.currentCustomization
        val primaryColor = customization.primaryColor
        // Colors are applied only while the fragment is attached to a context.
        if (context != null) {
            with(binding) {
                addReceipt.setCustomColor(primaryColor)
                swipeToRefresh.setCustomColor(primaryColor)
            }
            Instabug.setPrimaryColor(primaryColor)
            (activity as? HomeActivity)?.setBottomBarCustomColor(primaryColor)
        }

        val homeBackground = customization.homeBackground
        val loginBackground = customization.loginBackground
        val background = binding.background
        // Loads the home background through Coil's default loader and falls back to home_bg if the
        // load fails.
        Coil.imageLoader(background.context).enqueue(
            ImageRequest.Builder(background.context)
                .data(homeBackground)
                .target(background)
                .crossfade(true)
                .error(R.drawable.home_bg)
                .build()
        )
        // Request without a target so the login background gets cached
        imageLoader.enqueue(imageRequestBuilder.data(loginBackground).build())

        val companyLogo = customization.companyLogo
        // When showCompanyLogoOnHome is false, the logo's visibility is left as it was.
        if (customization.showCompanyLogoOnHome) {
            if (companyLogo.isNotEmpty()) {
                // The logo height comes from an integer resource that the helper converts to
                // pixels, and that pixel height goes into the generated URL.
                val logoUrl = cloudinaryHelper.generateUrlWithFixedHeight(
                    companyLogo,
                    cloudinaryHelper.calculatePixelHeight(resources.getInteger(R.integer.logo_height_home))
                )
                binding.employerLogo.visibility = View.VISIBLE
                val employerLogo = binding.employerLogo
                imageLoader.enqueue(
                    ImageRequest.Builder(employerLogo.context)
                        .data(logoUrl)
                        .target(employerLogo)
                        .build()
                )
            } else {
                binding.employerLogo.visibility = View.GONE
            }
        }
    }

    /**
     * Both the previous and next paths track the label PREVIOUS. The value counts from the end:
     * with 12 items at position 9 it is 12 - 1 - 9 = 2, and it is 0 if the pager has no adapter.
     */
    fun navigateToPage(position: Int) {
        binding.overviewViewPager.currentItem = position
        lastPosition = position
        homeViewModel.trackEvent(
            TrackingActions.CLICK,
            TrackingViews.HOME,
            TrackingLabels.PREVIOUS,
            binding.overviewViewPager.adapter?.let { it.itemCount - 1 - position } ?: 0
        )
    }

    /**
     * Declared empty, with no members.
     */
    companion object
}
