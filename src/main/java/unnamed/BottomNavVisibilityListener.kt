/*
 * Reacts to each navigation destination change in HomeActivity by showing or hiding its bottom
 * navigation bar, as showBottomBar decides for the new destination id, and then calling
 * synchronizedBottomBar on that bar with the same id.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.alderix.android.presentation.activity.home.HomeActivity
import com.alderix.android.presentation.utils.showBottomBar
import com.alderix.android.presentation.utils.synchronizedBottomBar

class BottomNavVisibilityListener(
    private val activity: HomeActivity
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        bundle: Bundle?
    ) {
        val homeActivity = this.activity
        HomeActivity.Companion

        val bottomNav = homeActivity.binding.bottomNavigation
        // GONE rather than INVISIBLE, so a hidden bar takes no layout space.
        val visibility = when (showBottomBar(destination.id)) {
            true -> View.VISIBLE
            false -> View.GONE
        }
        bottomNav.visibility = visibility


        val binding = homeActivity.binding
        binding.bottomNavigation.synchronizedBottomBar(destination.id)
    }
}
