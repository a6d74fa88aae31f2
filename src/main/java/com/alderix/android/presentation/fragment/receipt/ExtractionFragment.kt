/*
 * Observes the upload result and extraction error message of a SubmissionViewModel shared through
 * Koin's sharedViewModel, and a quote-visibility stream from this fragment's own
 * ExtractionViewModel. Each observer is tied to the view lifecycle, so re-creating the view
 * registers fresh ones instead of stacking duplicates. The binding lives from onCreateView to
 * onDestroyView, while any snackbar is dismissed only when the fragment itself is destroyed.
 */
package com.alderix.android.presentation.fragment.receipt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import com.alderix.android.databinding.FragmentLoadingPizzaBinding
import com.alderix.android.domain.utils.AuthHelper
import com.alderix.android.presentation.architectureviewmodel.extraction.ExtractionViewModel
import com.alderix.android.presentation.architectureviewmodel.submission.SubmissionViewModel
import com.alderix.android.presentation.lifecycleobservers.FirebaseConfigureViewLifecycleObserver
import com.alderix.android.presentation.presentationmodel.customization.EmployerCustomizationSetting
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ExtractionRetryObserver
import unnamed.QuoteVisibilityObserver
import unnamed.ReceiptUploadObserver

class ExtractionFragment : Fragment() {

    companion object

    /**
     * Public so code outside this class can assign it; onDestroy dismisses whatever is stored
     * here.
     */
    var snackbar: Snackbar? = null

    private var binding: FragmentLoadingPizzaBinding? = null

    val authHelper: AuthHelper by inject()
    private val lifecycleObserver: FirebaseConfigureViewLifecycleObserver by inject()
    private val submissionViewModel: SubmissionViewModel by sharedViewModel()
    private val extractionViewModel: ExtractionViewModel by viewModel()
    private val employerCustomization: EmployerCustomizationSetting by inject()

    val args: ExtractionFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return FragmentLoadingPizzaBinding.inflate(inflater, container, false)
            .also { binding = it }.root
    }

    override fun onDestroy() {
        this.snackbar?.dismiss()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Added to the fragment lifecycle, not the view lifecycle, so it keeps tracking the
        // fragment across view re-creation.
        this.lifecycle.addObserver(lifecycleObserver)

        // Bound to viewLifecycleOwner so the callback is removed with the view; passing true
        // enables it immediately.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back goes to the custom camera screen rather than popping the back stack.
                findNavController().navigate(ExtractionFragmentDirections.navigateExtractionToCustomCamera())
            }
        })

        // Both observers receive the fragment itself rather than the binding.
        submissionViewModel.receiptUpload.observe(viewLifecycleOwner, ReceiptUploadObserver(this))
        submissionViewModel.extractionErrorMessage.observe(
            viewLifecycleOwner,
            ExtractionRetryObserver(this)
        )

        // Skipped if the binding is null, though onCreateView sets it before this runs.
        this.binding?.also { binding ->
            binding.separator.setBackgroundColor(employerCustomization.primaryColor)

            this.extractionViewModel.observeShowQuote()
                .observe(viewLifecycleOwner, QuoteVisibilityObserver(binding))

            // The quote is requested only after the visibility observer above is attached, and
            // again on every view creation.
            this.extractionViewModel.getQuote()
        }
    }
}
