package unnamed

import android.view.View
import com.alderix.android.presentation.fragment.home.EnableFirebaseDialog

class EnableFirebaseCloseListener(private val dialog: EnableFirebaseDialog) : View.OnClickListener {

    /**
     * Closes the consent dialog; the switch has already stored the user's choice.
     */
    override fun onClick(view: View?) {
        dialog.dismiss()
    }
}
