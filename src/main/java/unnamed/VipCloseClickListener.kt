package unnamed

import android.view.View
import com.alderix.android.presentation.fragment.vip.VipUserFragment

class VipCloseClickListener(private val fragment: VipUserFragment) : View.OnClickListener {

    /**
     * Closes the invitation for now; it may show again after the next-show day.
     */
    override fun onClick(view: View?) {
        fragment.viewModel.closeClicked()
    }
}
