/*
 * Explains a receipt rejection by showing HTML-formatted text from a string resource and a link to
 * the legal requirements. The link is tinted with the employer's primary color. The binding lives
 * from onCreateView until onDestroyView and is used in onViewCreated in between. Both the toolbar
 * back icon and the link click are handled by listeners built with this fragment.
 */
package com.alderix.android.presentation.fragment.receipt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.alderix.android.R
import com.alderix.android.databinding.FragmentRejectedReceiptInformationBinding
import com.alderix.android.domain.utils.AuthHelper
import com.alderix.android.presentation.extension.fromHtml
import com.alderix.android.presentation.extension.setCustomColor
import com.alderix.android.presentation.presentationmodel.customization.EmployerCustomizationSetting
import org.koin.android.ext.android.inject
import unnamed.OpenLegalRequirementsClickListener
import unnamed.ReceiptRejectedInfoBackClickListener

class ReceiptRejectedInfoFragment : Fragment() {
    /**
     * Valid only between onCreateView and onDestroyView; the !! access in onViewCreated depends on
     * that.
     */
    private var binding: FragmentRejectedReceiptInformationBinding? = null

    /**
     * Declared internal rather than private, so other code in the same module can reach it through
     * this fragment.
     */
    internal val authHelper: AuthHelper by inject()
    private val employerCustomizationSetting: EmployerCustomizationSetting by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentRejectedReceiptInformationBinding.inflate(
            inflater,
            container,
            false,
        )
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the views are not held after they are destroyed, while the fragment may
        // still exist.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.run {
            // The cast requires an AppCompatActivity host; the title is cleared so only the back
            // icon appears.
            toolbar.also {
                it.setNavigationIcon(R.drawable.ic_back)
                (activity as AppCompatActivity).setSupportActionBar(it)
                (activity as AppCompatActivity).supportActionBar?.title = null
                it.setNavigationOnClickListener(ReceiptRejectedInfoBackClickListener(this@ReceiptRejectedInfoFragment))
            }
            // The resource text contains HTML markup, so it is converted with fromHtml before
            // display.
            infoBody.text = resources
                .getString(R.string.info_receiptRejected_text)
                .fromHtml
            openLegalRequirements.setOnClickListener(
                OpenLegalRequirementsClickListener(this@ReceiptRejectedInfoFragment),
            )
            // Tinted with the employer's primary color, matching the loading indicator on the
            // rejected-receipt screen.
            openLegalRequirements.setCustomColor(employerCustomizationSetting.primaryColor)
        }
    }
}
