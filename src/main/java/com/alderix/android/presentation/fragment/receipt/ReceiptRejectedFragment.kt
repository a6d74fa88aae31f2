/*
 * Shows the image of a rejected receipt, looked up by the uuid passed in the navigation arguments.
 * While the image loads, a loading indicator tinted with the employer's primary color is visible.
 * The view binding is created in onCreateView, used in onViewCreated and cleared in onDestroyView,
 * so it is valid only between those calls. If the load fails, the user sees an error toast and is
 * sent back. The toolbar back icon and the info link are wired to click listeners that are given
 * this fragment.
 */
package com.alderix.android.presentation.fragment.receipt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil.load
import com.alderix.android.R
import com.alderix.android.data.model.Receipt
import com.alderix.android.databinding.FragmentReceiptRejectedBinding
import com.alderix.android.presentation.extension.fromHtml
import com.alderix.android.presentation.extension.imageUrl
import com.alderix.android.presentation.extension.refresh
import com.alderix.android.presentation.extension.setCustomColor
import com.alderix.android.presentation.presentationmodel.customization.EmployerCustomizationSetting
import org.koin.android.ext.android.inject
import unnamed.NavigateUpClickListener
import unnamed.ReceiptRejectedInfoClickListener

class ReceiptRejectedFragment : Fragment() {

    private val navArgs: ReceiptRejectedFragmentArgs by navArgs()

    private val employerCustomizationSetting: EmployerCustomizationSetting by inject()

    /**
     * Non-null only from onCreateView until onDestroyView; the !! accesses below rely on that
     * window.
     */
    private var binding: FragmentReceiptRejectedBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentReceiptRejectedBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be collected while the fragment instance
        // itself may remain on the back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.run {
            loading.apply {
                // Disabled so the user cannot interact with it; its visible state is driven only
                // by the refresh calls below.
                isEnabled = false
                setCustomColor(employerCustomizationSetting.primaryColor)
            }

            // The cast assumes the host is an AppCompatActivity and throws otherwise; the title is
            // cleared so only the back icon shows.
            toolbar.also {
                it.setNavigationIcon(R.drawable.ic_back)
                (activity as AppCompatActivity).setSupportActionBar(it)
                (activity as AppCompatActivity).supportActionBar?.title = null
                it.setNavigationOnClickListener(NavigateUpClickListener(this@ReceiptRejectedFragment))
            }

            // Read lazily from the fragment's arguments bundle through
            // ReceiptRejectedFragmentArgs.fromBundle, which throws if receipt_uuid is missing or
            // null.
            val receiptUuid = navArgs.receiptUuid
            loading.refresh(true)
            // A Receipt is built from the uuid alone so the imageUrl extension can derive the
            // address to load.
            receiptImage.load(Receipt(uuid = receiptUuid).imageUrl) {
                crossfade(true)
                // On error the fragment navigates up, so the indicator is only switched off on
                // success.
                listener(
                    onError = { _, _ ->
                        Toast.makeText(
                            context,
                            resources.getString(R.string.general_errorUnknown),
                            Toast.LENGTH_LONG,
                        ).show()
                        findNavController().navigateUp()
                    },
                    onSuccess = { _, _ -> loading.refresh(false) },
                )
            }

            // The string resource holds HTML markup, which fromHtml turns into styled text for the
            // button.
            infoButton.text = infoButton.resources
                .getString(R.string.receipt_rejected_link)
                .fromHtml
            infoButton.setOnClickListener(ReceiptRejectedInfoClickListener(this@ReceiptRejectedFragment))
        }
    }
}
