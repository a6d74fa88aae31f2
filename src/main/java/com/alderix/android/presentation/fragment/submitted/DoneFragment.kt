/*
 * Shows the confirmation screen after a receipt is submitted. It reads the receipt from the
 * navigation arguments, shows the refund amount, and shows either the company logo or a refund
 * sentence. It also logs a submit tracking event and sets up both buttons. A back press goes to
 * the home screen with the submitted flag set, and every time the view is built it starts the view
 * model's sound check and raises the shared feedback counter.
 */
package com.alderix.android.presentation.fragment.submitted

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil.load
import com.alderix.android.R
import com.alderix.android.data.tracking.TrackingActions
import com.alderix.android.data.tracking.TrackingViews
import com.alderix.android.databinding.FragmentDoneBinding
import com.alderix.android.presentation.architectureviewmodel.featurefeedback.FeatureFeedbackViewModel
import com.alderix.android.presentation.architectureviewmodel.result.DoneViewModel
import com.alderix.android.presentation.extension.convertToCurrencyString
import com.alderix.android.presentation.extension.isGuestAccount
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import unnamed.DoneFragmentClickListener
import unnamed.DoneHomeClickListener
import unnamed.PlaySoundObserver

class DoneFragment : Fragment() {

    /**
     * Koin resolves this on first access, which happens in onViewCreated, not when the fragment is
     * constructed.
     */
    private val viewModel: DoneViewModel by lazy {
        getViewModel()
    }

    private val navArgs: DoneFragmentArgs by navArgs()
    /**
     * Set in onCreateView and cleared in onDestroyView, so the !! reads work only while the view
     * exists; reading it after the view is destroyed throws.
     */
    private var binding: FragmentDoneBinding? = null

    /**
     * Taken from the hosting activity's scope, so other fragments in the same activity get the
     * same view model instance.
     */
    private val feedbackViewModel: FeatureFeedbackViewModel by sharedViewModel()

    private fun getDoneViewModel(): DoneViewModel = viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentDoneBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.doneButton.setOnClickListener(DoneHomeClickListener(this))

        //add button color
        binding!!.addButton.drawable.setTint(getDoneViewModel().customization.primaryColor)

        //done button
        binding!!.doneButton.drawable.setTint(getDoneViewModel().customization.primaryColor)

        // DoneFragmentArgs throws if the receipt is missing or null, so no null check is needed
        // here.
        val receipt = navArgs.receipt
        val employee = getDoneViewModel().employee
        val customization = getDoneViewModel().customization

        binding!!.refund.text = resources.getString(
            R.string.overview_refundAmountPlus,
            receipt.refundAmount.convertToCurrencyString()
        )

        // With a logo, the image takes the place of the employer text, which is made INVISIBLE
        // rather than GONE so its layout space stays. In that case refundsYou keeps its text from
        // the layout. Without a logo, guest accounts get the could-have-refunded wording.
        if (customization.companyLogo.isNotEmpty()) {
            // The logo URL asks for a fixed height, computed by calculatePixelHeight from the
            // logo_height_home integer resource.
            val url = getDoneViewModel().cloudinaryHelper.generateUrlWithFixedHeight(
                customization.companyLogo,
                getDoneViewModel().cloudinaryHelper.calculatePixelHeight(
                    resources.getInteger(R.integer.logo_height_home)
                )
            )
            binding!!.logo.isVisible = true
            binding!!.yourEmployerText.visibility = View.INVISIBLE
            binding!!.logo.load(url)
        } else {
            binding!!.refundsYou.text =
                if (employee.isGuestAccount()) {
                    resources.getString(R.string.submit_could_have_refunded_you)
                } else {
                    resources.getString(R.string.submit_refunds_you)
                }
        }

        getDoneViewModel().trackEvent(
            action = TrackingActions.SUBMITTED_RECEIPT_STATUS,
            view = TrackingViews.SUBMIT,
            label = receipt.trackingResult
        )

        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        // While it is active it replaces the default back action with navigation home, with
        // receiptSubmitted set to true.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().navigate(
                        DoneFragmentDirections.navigateDoneResultToHomeFragment(receiptSubmitted = true)
                    )
                }
            }
        )

        binding!!.addButton.setOnClickListener(DoneFragmentClickListener(this))

        // The observer is tied to the view lifecycle and stops getting values once the view is
        // destroyed; checkPlaySound is called after it is attached.
        getDoneViewModel().observePlaySound().observe(viewLifecycleOwner, PlaySoundObserver(this))
        getDoneViewModel().checkPlaySound()

        // Runs on every view creation, so coming back to this screen from the back stack raises
        // the counter again.
        feedbackViewModel.incrementTheCounterToTriggerFeedback()
    }

    companion object
}
