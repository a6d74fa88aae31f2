package com.alderix.android.presentation.activity.home

import android.content.Intent
import android.os.Bundle
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.alderix.android.R
import com.alderix.android.databinding.ActivityHomeBinding
import com.alderix.android.presentation.architectureviewmodel.featurefeedback.FeatureFeedbackViewModel
import com.alderix.android.presentation.architectureviewmodel.setting.OpenInstabugViewModel
import com.alderix.android.presentation.extension.setCustomColor
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BottomNavVisibilityListener
import unnamed.HomeNavigationListener
import unnamed.InstabugModelObserver
import unnamed.ShowFeatureFeedbackObserver

/**
 * The app's only activity: hosts the navigation graph (start: login) with the bottom navigation of
 * home, overview and options, and shows Instabug and the feature feedback that fragments request
 * through the activity-scoped view models.
 */
class HomeActivity : AppCompatActivity() {

    lateinit var binding: ActivityHomeBinding

    private val openInstabugViewModel: OpenInstabugViewModel by viewModel()
    private val featureFeedbackViewModel: FeatureFeedbackViewModel by viewModel()

    private val navHostFragment: NavHostFragment
        get() = supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.bottomNavigation.setOnNavigationItemSelectedListener(HomeNavigationListener(this))
        navHostFragment.navController.addOnDestinationChangedListener(BottomNavVisibilityListener(this))

        openInstabugViewModel.showInstabug.observe(this, InstabugModelObserver(this))
        featureFeedbackViewModel.showFeedbackView.observe(this, ShowFeatureFeedbackObserver(this))

        // Remote Config: fetched values apply from the next start, as Koin keeps the ones it read.
        get<FirebaseRemoteConfig>().fetchAndActivate()
    }

    /**
     * The activity is singleTask: a launcher shortcut or a link reaching the running app becomes
     * its intent (HomeFragment reads START_MODE from it) and deep links are followed.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        navHostFragment.navController.handleDeepLink(intent)
    }

    fun setBottomBarCustomColor(@ColorInt color: Int) {
        binding.bottomNavigation.setCustomColor(color)
    }

    companion object
}
