/*
 * A title-less dialog lets a guest pick a country. Clicking the flag or the label for Germany or
 * Austria publishes that country's value as a fragment result, under request key "country" with
 * bundle key "country", and then closes the dialog. Cancel closes it without any result, so a
 * listener registered for "country" hears nothing in that case.
 */
package com.alderix.android.presentation.fragment.login

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.alderix.android.databinding.FragmentGuestCountrySelectionBinding
import com.alderix.android.domain.constants.Country
import com.alderix.android.presentation.extension.Dimension
import com.alderix.android.presentation.extension.adjustSize

class GuestCountrySelectionFragment : DialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, and the !! in onViewCreated relies on
     * that window.
     */
    internal var binding: FragmentGuestCountrySelectionBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The no-title feature has to be requested before the dialog receives its content view,
        // which is why it is set here right after the dialog is created.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGuestCountrySelectionBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, so the size is applied again each time the dialog returns to the
        // foreground.
        adjustSize(Dimension.MATCH_PARENT, Dimension.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding!!) {
            btnFlagGermany.setOnClickListener { selectGermany() }
            btnGermany.setOnClickListener { selectGermany() }
            btnFlagAustria.setOnClickListener { selectAustria() }
            btnAustria.setOnClickListener { selectAustria() }
            btnCancel.setOnClickListener { dismiss() }
        }
    }

    /**
     * The result is set before dismissing, so the listener receives it when the dialog closes.
     */
    fun selectGermany() {
        setFragmentResult("country", bundleOf("country" to Country.COUNTRY_GERMANY.value))
        dismiss()
    }

    fun selectAustria() {
        setFragmentResult("country", bundleOf("country" to Country.COUNTRY_AUSTRIA.value))
        dismiss()
    }
}
