/*
 * Maps bottom navigation menu items to destinations and navigates the activity's fragment
 * container to the matching one.
 */
package unnamed

import android.view.MenuItem
import androidx.navigation.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.alderix.android.R
import com.alderix.android.presentation.activity.home.HomeActivity

class HomeNavigationListener(
    val activity: HomeActivity
) : BottomNavigationView.OnNavigationItemSelectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Item IDs outside these three map to null, so no navigation happens for them.
        val navigation = when(item.itemId) {
            R.id.navigation_home -> R.id.homeFragment
            R.id.navigation_overview -> R.id.overview
            R.id.navigation_settings -> R.id.optionFragment
            else -> null
        }
        if (navigation != null) activity.findNavController(R.id.fragmentContainer).navigate(navigation)
        // Returns true even when nothing matched, so the tapped item is still shown as selected.
        return true
    }
}
