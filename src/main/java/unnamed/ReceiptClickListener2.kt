/*
 * Click listener that asks the ReceiptFragment to go back or open the camera.
 */
package unnamed

import android.view.View
import com.alderix.android.presentation.fragment.receipt.ReceiptFragment

class ReceiptClickListener2(private val fragment: ReceiptFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.navigateBackOrToCamera()
    }
}
