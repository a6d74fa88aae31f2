package unnamed

import android.view.View
import com.alderix.android.presentation.fragment.vip.VipUserFragment

class RefuseClickListener(private val fragment: VipUserFragment) : View.OnClickListener {

    /**
     * The user declines for good; the invitation is not shown again.
     */
    override fun onClick(view: View?) {
        fragment.viewModel.neverShowAgainClicked()
    }
}
