package unnamed

import androidx.lifecycle.Observer
import com.alderix.android.presentation.fragment.vip.VipUserFragment

class CloseViewObserver(private val fragment: VipUserFragment) : Observer<Unit> {

    /**
     * Every close event dismisses the invitation dialog.
     */
    override fun onChanged(value: Unit) {
        fragment.dismiss()
    }
}
