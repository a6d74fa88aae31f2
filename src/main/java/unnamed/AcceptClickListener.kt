package unnamed

import android.view.View
import com.alderix.android.presentation.fragment.vip.VipUserFragment

class AcceptClickListener(private val fragment: VipUserFragment) : View.OnClickListener {

    /**
     * The user joins the beta: the view model tracks it, opens the testing page and stops the
     * invitation from showing again.
     */
    override fun onClick(view: View?) {
        fragment.viewModel.userWantToBeVip()
    }
}
