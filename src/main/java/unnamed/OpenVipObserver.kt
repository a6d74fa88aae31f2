package unnamed

import androidx.lifecycle.Observer
import com.alderix.android.presentation.fragment.home.HomeFragment
import com.alderix.android.presentation.fragment.vip.VipUserFragment

class OpenVipObserver(private val fragment: HomeFragment) : Observer<Unit> {

    /**
     * Each event shows the VIP / beta invitation over the home screen.
     */
    override fun onChanged(value: Unit) {
        VipUserFragment().show(fragment.parentFragmentManager, VipUserFragment::class.simpleName)
    }
}
