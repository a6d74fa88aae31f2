/*
 * Observer that shows each non-null date error on the receipt date field. A non-empty error also
 * disables the button via updateButtonState, passing the negated addNew flag, while an empty one
 * only clears the field's error.
 */
package unnamed

import androidx.lifecycle.Observer

import com.alderix.android.presentation.fragment.receipt.ReceiptFragment

class ReceiptDateErrorObserver(@JvmField val fragment: ReceiptFragment, @JvmField val addNew: Boolean) :
    Observer<String?> {
  override fun onChanged(it: String?) {
    it?.let {
      fragment.binding!!.dateEdit.error = it
      if (it.isNotEmpty()) {
        fragment.updateButtonState(false, !addNew)
      }
    }
  }
}
