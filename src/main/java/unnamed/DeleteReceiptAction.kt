/*
 * No-argument callback that asks the receipt fragment to delete the receipt with the stored name.
 */
package unnamed

import com.alderix.android.presentation.fragment.receipt.ReceiptFragment

class DeleteReceiptAction(@JvmField val fragment: ReceiptFragment, @JvmField val name:String):()->Unit{
    override fun invoke() {
        fragment.deleteReceipt(name)

    }

}
