/*
 * On every emission, whatever its Unit value, the fragment starts an ACTION_VIEW intent for this
 * app's Play Store testing page.
 */
package unnamed

import android.content.Intent
import android.net.Uri

import androidx.lifecycle.Observer

import com.alderix.android.presentation.fragment.vip.VipUserFragment

class VipPlayStoreObserver(@JvmField val fragment : VipUserFragment)
    : Observer<Unit> {

    override fun onChanged(ignored : Unit) {
        fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/apps/testing/com.alderix.android")))
    }

}
