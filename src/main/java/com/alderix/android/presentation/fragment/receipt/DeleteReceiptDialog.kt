/*
 * Shows a confirmation dialog from the remove-receipt layout and wires its remove and cancel
 * buttons to listener objects that each get this dialog instance. Callers create it through
 * newInstance, which stores the removal callback in removeAction before the dialog is shown. The
 * binding exists only between onCreateView and onDestroyView.
 */
package com.alderix.android.presentation.fragment.receipt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.alderix.android.databinding.DialogRemoveReceiptBinding
import unnamed.CancelClickListener
import unnamed.DeleteReceiptClickListener

class DeleteReceiptDialog : DialogFragment() {

    companion object {
        fun newInstance(removeAction: () -> Unit) : DeleteReceiptDialog = DeleteReceiptDialog().also {
            it.removeAction = removeAction
        }
    }

    private var binding: DialogRemoveReceiptBinding? = null
    /**
     * lateinit, so reading it before newInstance has assigned it throws.
     */
    lateinit var removeAction: () -> Unit

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return DialogRemoveReceiptBinding.inflate(inflater, container, false)
            .also { binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Safe to unwrap here because onCreateView has just assigned the binding.
        this.binding!!.apply {
            removeReceipt.setOnClickListener(DeleteReceiptClickListener(this@DeleteReceiptDialog))
            cancel.setOnClickListener(CancelClickListener(this@DeleteReceiptDialog))
        }
    }
}
