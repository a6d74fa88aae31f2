/*
 * On click, passes the receipt captured at construction to the given listener.
 */
package unnamed

import android.view.View
import com.alderix.android.data.model.Receipt

class ReceiptClickListener(
    private val listener: (Receipt) -> Unit,
    private val receipt: Receipt
) : View.OnClickListener {
    override fun onClick(v: View?) {
        listener(receipt)
    }
}
