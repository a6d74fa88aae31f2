/*
 * Click handler that navigates up from the rejected-receipt fragment through its navigation
 * controller; the clicked view is not used.
 */
package unnamed

import android.view.View
import androidx.navigation.fragment.findNavController
import com.alderix.android.presentation.fragment.receipt.ReceiptRejectedFragment

class NavigateUpClickListener(private val fragment: ReceiptRejectedFragment): View.OnClickListener
{
    override fun onClick(view: View?) {
        fragment.findNavController().navigateUp()
    }
}
