/*
 * Shows a screen with two category cards, colored from the employer's primary color, and sends the
 * back button to the custom camera instead of popping the back stack. onCreateView inflates the
 * layout into binding, and onViewCreated then wires the lifecycle observer, back callback, tints
 * and card click listeners. onDestroyView clears binding again. Both cards hand the fragment
 * itself to SourceCategoryClickListener, which can reach the activity-scoped SubmissionViewModel
 * and the navArgs through the public properties. The screen can only be set up after the view is
 * inflated, because every step in onViewCreated dereferences binding with !!.
 */
package com.alderix.android.presentation.fragment.receipt

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.alderix.android.databinding.FragmentRefundSectionAustriaBinding
import com.alderix.android.presentation.extension.setFontAndDrawableColorFromBackground
import com.alderix.android.presentation.lifecycleobservers.FirebaseConfigureViewLifecycleObserver
import com.alderix.android.presentation.architectureviewmodel.submission.SubmissionViewModel
import com.alderix.android.presentation.presentationmodel.customization.EmployerCustomizationSetting
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import unnamed.SourceCategoryClickListener

class SelectSourceAustriaFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, so any binding!! outside that window
     * throws a NullPointerException.
     */
    var binding: FragmentRefundSectionAustriaBinding? = null
    private val firebaseObserver: FirebaseConfigureViewLifecycleObserver by inject()
    /**
     * sharedViewModel gives the instance scoped to the hosting activity, so other fragments of the
     * same activity see the same submission state.
     */
    val submissionViewModel: SubmissionViewModel by sharedViewModel()
    private val customizationSetting: EmployerCustomizationSetting by inject()
    val navArgs by navArgs<SelectSourceAustriaFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = FragmentRefundSectionAustriaBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered on the fragment lifecycle rather than viewLifecycleOwner, so it is not
        // detached when the view is destroyed.
        lifecycle.addObserver(firebaseObserver)

        // The callback is bound to viewLifecycleOwner, so it is removed automatically when the
        // view is destroyed and cannot fire on a stale view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().navigate(
                        SelectSourceAustriaFragmentDirections.navigateCategorySelectToCustomCamera()
                    )
                }
            }
        )
        // The text views derive their font and drawable colors from this same color, keeping them
        // consistent with the background.
        view.setBackgroundColor(customizationSetting.primaryColor)
        binding!!.run {
            toolbarTitle.setFontAndDrawableColorFromBackground(
                customizationSetting.primaryColor
            )
            description.setFontAndDrawableColorFromBackground(
                customizationSetting.primaryColor
            )
            categoryOneImage.imageTintList =
                ColorStateList.valueOf(customizationSetting.primaryColor)
            categoryTwoImage.imageTintList =
                ColorStateList.valueOf(customizationSetting.primaryColor)

            // Both cards get separate instances of the same listener type, so anything that tells
            // the categories apart must come from the clicked view.
            cardCategoryOne.setOnClickListener(SourceCategoryClickListener(this@SelectSourceAustriaFragment))
            cardCategoryTwo.setOnClickListener(SourceCategoryClickListener(this@SelectSourceAustriaFragment))
        }
    }

    companion object {
        fun newInstance(): SelectSourceAustriaFragment = SelectSourceAustriaFragment()
    }
}
