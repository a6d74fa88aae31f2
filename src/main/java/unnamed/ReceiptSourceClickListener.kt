/*
 * Item click listener for a ReceiptFragment source list: it maps the clicked position to a
 * SourceCategory, stores it on the fragment, then re-checks the held receipt, which may be null.
 */
package unnamed

import android.view.View
import android.widget.AdapterView
import com.alderix.android.data.model.Receipt
import com.alderix.android.data.model.SourceCategory
import com.alderix.android.presentation.fragment.receipt.ReceiptFragment

class ReceiptSourceClickListener(
    val fragment: ReceiptFragment,
    val receipt: Receipt?
) : AdapterView.OnItemClickListener {
    override fun onItemClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // Position 0 yields SourceCategory.fromInt(2) and position 1 yields fromInt(3).
        with(ReceiptFragment) {
            // List positions are offset by 2 from the source category values
            fragment.sourceCategory = SourceCategory.fromInt(position + 2)

            // Runs after the category is stored, so the check sees the new one.
            fragment.checkReceiptData(
                receipt
            )
        }
    }
}
