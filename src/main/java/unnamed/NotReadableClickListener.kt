/*
 * On a click anywhere it is attached, navigates from the unreadable-receipt info screen to the
 * camera through the generated navigation action.
 */
package unnamed

import android.view.View
import androidx.navigation.fragment.findNavController
import com.alderix.android.presentation.fragment.receipt.ReceiptUnreadableInfoFragment
import com.alderix.android.presentation.fragment.receipt.ReceiptUnreadableInfoFragmentDirections

class NotReadableClickListener(val fragment: ReceiptUnreadableInfoFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val action = ReceiptUnreadableInfoFragmentDirections.actionNotReadableToCamera()
        fragment.findNavController().navigate(action)
    }
}
