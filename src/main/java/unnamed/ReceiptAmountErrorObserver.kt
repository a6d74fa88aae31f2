/*
 * Shows the amount error on the receipt form, and for a non-empty error calls updateButtonState
 * with false and the inverse of addNew.
 */
package unnamed

import androidx.lifecycle.Observer

import com.alderix.android.presentation.fragment.receipt.ReceiptFragment

class ReceiptAmountErrorObserver(val receiptFragment: ReceiptFragment, val addNew: Boolean) : Observer<String?> {
  override fun onChanged(it: String?) {
    if (it != null) {
      (receiptFragment.binding!!).amountEdit.error = it
      // A null value changes nothing, and an empty string is set as the error but leaves the
      // button state alone.
      if (it.isNotEmpty()) {
        receiptFragment.updateButtonState(false, !addNew)
      }
    }
  }
}
