package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View
import com.alderix.android.presentation.fragment.home.ForceUpdateDialog

class ForceUpdateClickListener(private val dialog: ForceUpdateDialog) : View.OnClickListener {

    /**
     * Opens the app's store listing. The dialog stays, so a mandatory update still blocks the app
     * when the user comes back without updating.
     */
    override fun onClick(view: View?) {
        dialog.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(ForceUpdateDialog.UPDATE_URL)))
    }
}
