package com.alderix.android.presentation.fragment.receipt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.alderix.android.R
import com.alderix.android.databinding.FragmentUnreadableInfoBinding
import com.alderix.android.presentation.architectureviewmodel.result.UploadReceiptViewModel
import com.alderix.android.presentation.architectureviewmodel.submission.SubmissionViewModel
import com.alderix.android.presentation.extension.setCustomColor
import com.alderix.android.presentation.presentationmodel.customization.EmployerCustomizationSetting
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ReceiptUnreadableInfoObserver

/**
 * Info screen for a new receipt that OCR could not read, or that holds non-refundable items (the
 * issue argument). It shows the photo of the receipt, and offers a new photo, going back to edit
 * the data, or submitting the receipt as it is.
 */
class ReceiptUnreadableInfoFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView.
     */
    var binding: FragmentUnreadableInfoBinding? = null

    private val args: ReceiptUnreadableInfoFragmentArgs by navArgs()

    /**
     * Shared with the activity: it holds the receipt as checked on the receipt form and its photo.
     */
    private val submissionViewModel: SubmissionViewModel by sharedViewModel()
    private val uploadReceiptViewModel: UploadReceiptViewModel by viewModel()
    private val employerCustomization: EmployerCustomizationSetting by inject()

    fun getViewModel(): UploadReceiptViewModel = uploadReceiptViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentUnreadableInfoBinding.inflate(inflater, container, false)
        .also { binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.apply {
            when (args.issue) {
                IssueDetected.NOT_READABLE -> {
                    title.setText(R.string.receipt_notReadable_title)
                    body.setText(R.string.receipt_notReadable_text)
                }
                IssueDetected.NOT_REFUNDABLE_ITEMS -> {
                    title.setText(R.string.receipt_notRefundable_title)
                    body.setText(R.string.receipt_notRefundable_text)
                }
            }
            takePhotoButton.setCustomColor(employerCustomization.primaryColor)
        }

        // Shows the photo and wires the three buttons once the receipt is there.
        submissionViewModel.receiptUpload.observe(viewLifecycleOwner, ReceiptUnreadableInfoObserver(this))
    }

    companion object
}
