/*
 * Shows a title-less, full-width feedback dialog with a rate button and a close button, and
 * colours the rate button with the employer's primary colour. When the view is created, it first
 * registers the screen name through the injected Firebase observer. It then hands both clicks to
 * listener objects that are given this dialog. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.alderix.android.presentation.fragment.home

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.alderix.android.databinding.FragmentHappyFeedbackBinding
import com.alderix.android.presentation.architectureviewmodel.home.FeedbackFrequencyViewModel
import com.alderix.android.presentation.extension.Dimension
import com.alderix.android.presentation.extension.adjustSize
import com.alderix.android.presentation.extension.setCustomColor
import com.alderix.android.presentation.lifecycleobservers.FirebaseConfigureViewLifecycleObserver
import com.alderix.android.presentation.presentationmodel.customization.EmployerCustomizationSetting
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.HappyFeedbackDismissListener
import unnamed.RateAppClickListener

class HappyFeedbackDialog : DialogFragment() {

    private var binding: FragmentHappyFeedbackBinding? = null
    /**
     * Scoped to this dialog fragment, so the view model is created lazily on first access and
     * cleared along with the fragment.
     */
    val feedbackFrequencyViewModel by viewModel<FeedbackFrequencyViewModel>()
    private val firebaseConfigureObserver by inject<FirebaseConfigureViewLifecycleObserver>()
    private val customizationSetting by inject<EmployerCustomizationSetting>()

    companion object {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The window feature is requested while the dialog is created, before any content is
            // set, because the window requires that order.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentHappyFeedbackBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the old view hierarchy be released while the fragment itself
        // may stay alive.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        adjustSize(Dimension.MATCH_PARENT, Dimension.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firebaseConfigureObserver.setupScreenName(this@HappyFeedbackDialog)

        // The binding is non-null because onViewCreated runs after onCreateView assigned it.
        binding!!.run {
            rateTheApp.setOnClickListener(RateAppClickListener(this@HappyFeedbackDialog))
            closeHappy.setOnClickListener(HappyFeedbackDismissListener(this@HappyFeedbackDialog))
            rateTheApp.setCustomColor(customizationSetting.primaryColor)
        }
    }

}
