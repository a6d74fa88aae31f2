/*
 * Builds a non-cancelable alert dialog from a custom layout. Its headline, text and dismiss button
 * come from the update popup data held by the activity-shared HomeViewModel. Dismiss clicks,
 * update clicks and key events go to listener objects that are given this dialog, and those
 * objects can read mandatory.
 */
package com.alderix.android.presentation.fragment.home

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.DialogFragment
import com.alderix.android.databinding.DialogForceUpdateBinding
import com.alderix.android.presentation.architectureviewmodel.home.HomeViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import unnamed.ForceUpdateBackKeyListener
import unnamed.ForceUpdateClickListener
import unnamed.ForceUpdateDismissListener

class ForceUpdateDialog : DialogFragment() {

    private var binding: DialogForceUpdateBinding? = null
    /**
     * Set from the popup data in onCreateDialog. It stays false when the home data or its popup is
     * missing.
     */
    var mandatory: Boolean = false
    val homeViewModel by sharedViewModel<HomeViewModel>()

    companion object {
        const val UPDATE_URL = "https://play.google.com/store/apps/details?id=com.alderix.android"
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogForceUpdateBinding.inflate(LayoutInflater.from(context))

        val builder = AlertDialog.Builder(requireActivity())
        // This stops back presses and outside touches from dismissing the dialog through the
        // fragment, so key handling is left to the listener set below.
        isCancelable = false
        binding?.dismissButton?.setOnClickListener(ForceUpdateDismissListener(this))
        binding?.updateButton?.setOnClickListener(ForceUpdateClickListener(this))
        homeViewModel.getHomeData().value?.employee?.popupDataForUpdate?.let {
            mandatory = it.isMandatory
            binding?.forceUpdateTitle?.text = it.headline
            binding?.forceUpdateInfo?.text = it.text
            // INVISIBLE, rather than GONE, keeps the button's space, so the layout does not shift
            // for mandatory updates.
            binding?.dismissButton?.visibility = if (it.isMandatory) View.INVISIBLE else View.VISIBLE
        }
        builder.setView(binding!!.root)
        val dialog = builder.create()
        // A transparent window background means only the inflated layout's own background shows.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setOnKeyListener(ForceUpdateBackKeyListener(this))
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

}
