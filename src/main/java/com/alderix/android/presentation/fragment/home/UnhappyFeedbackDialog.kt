/*
 * Shows a dialog without a title that collects unhappy feedback and hands its close and send
 * clicks to listener objects that hold this dialog. The lifecycle steps run in order:
 * onCreateDialog removes the title, onCreateView inflates the binding, onViewCreated sets the
 * screen name, wires the buttons and tints the send button, onResume sizes the window, and
 * onDestroyView drops the binding. The screen-name observer and the employer color setting are
 * looked up lazily from Koin's root scope. The two public view models are reachable by any code
 * that holds the dialog.
 */
package com.alderix.android.presentation.fragment.home

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.alderix.android.databinding.FragmentUnhappyFeedbackBinding
import com.alderix.android.presentation.architectureviewmodel.home.FeedbackFrequencyViewModel
import com.alderix.android.presentation.architectureviewmodel.setting.OpenInstabugViewModel
import com.alderix.android.presentation.extension.Dimension
import com.alderix.android.presentation.extension.adjustSize
import com.alderix.android.presentation.extension.setCustomColor
import com.alderix.android.presentation.lifecycleobservers.FirebaseConfigureViewLifecycleObserver
import com.alderix.android.presentation.presentationmodel.customization.EmployerCustomizationSetting
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.UnhappyFeedbackDismissListener
import unnamed.UnhappyFeedbackSendListener

class UnhappyFeedbackDialog : DialogFragment() {
    /**
     * This is resolved from the root scope on first access, which happens in onViewCreated.
     */
    private val firebaseConfigureObserver by lazy {
        getKoin()._scopeRegistry.rootScope.get<FirebaseConfigureViewLifecycleObserver>()
    }
    val feedbackFrequencyViewModel by viewModel<FeedbackFrequencyViewModel>()
    /**
     * sharedViewModel returns the activity's instance, so its state outlives this dialog.
     */
    val openInstabugViewModel by sharedViewModel<OpenInstabugViewModel>()
    private val employerCustomizationSetting by lazy {
        getKoin()._scopeRegistry.rootScope.get<EmployerCustomizationSetting>()
    }

    /**
     * The binding is non-null only between onCreateView and onDestroyView.
     */
    private var binding: FragmentUnhappyFeedbackBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The title has to be removed here, before the dialog's content view is set, or
        // requestWindowFeature fails.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentUnhappyFeedbackBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the destroyed view hierarchy be collected while the fragment
        // itself lives on.
        binding = null
    }

    override fun onResume() {
        super.onResume()

       // The size is set in onResume, once the dialog window exists, so it fills the width and
       // wraps its content height.
       adjustSize(Dimension.MATCH_PARENT, Dimension.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        firebaseConfigureObserver.setupScreenName(this)

        // The !! depends on onCreateView having set the binding before onViewCreated runs.
        binding!!.apply {
            closeUnhappy.setOnClickListener(UnhappyFeedbackDismissListener(this@UnhappyFeedbackDialog))

            sendUnhappyFeedback.setOnClickListener(UnhappyFeedbackSendListener(this@UnhappyFeedbackDialog))

            // The send button takes the employer's primary color from the root-scope setting.
            sendUnhappyFeedback.setCustomColor(employerCustomizationSetting.primaryColor)
        }
    }

    companion object {
    }
}
