/*
 * On each Unit event, starts an ACTION_VIEW intent from the options fragment that opens a fixed
 * Play Store testing page.
 */
package unnamed

import android.content.Intent
import android.net.Uri

import androidx.lifecycle.Observer

import com.alderix.android.presentation.fragment.home.OptionsFragment

import kotlin.Unit

class OptionsPlayStoreObserver(val optionsFragment: OptionsFragment) : Observer<Unit> {
  override fun onChanged(ignored: Unit) {
    optionsFragment.startActivity(Intent(Intent.ACTION_VIEW,
        Uri.parse("https://play.google.com/apps/testing/com.alderix.android")))
  }
}
