package com.alderix.android.presentation.fragment.featurefeedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.alderix.android.databinding.FragmentFeatureFeedbackBinding
import com.alderix.android.presentation.architectureviewmodel.featurefeedback.FeatureFeedbackViewModel
import com.alderix.android.presentation.extension.Dimension
import com.alderix.android.presentation.extension.adjustSize
import com.alderix.android.presentation.lifecycleobservers.FirebaseConfigureViewLifecycleObserver
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import unnamed.FeatureFeedbackClickListener
import unnamed.FeatureFeedbackObserver
import unnamed.FeedbackCloseListener
import unnamed.FeedbackConfusedListener
import unnamed.FeedbackInLoveListener

/**
 * Shows the first feature feedback prompt: a dialog that cannot be cancelled, with four buttons
 * wired to listeners bound to this dialog. When the view is created, it registers the screen with
 * the injected Firebase observer. It also observes openFeedbackDetail on the activity-shared view
 * model for as long as the view lives. showDetailDialog replaces this dialog with the detail
 * dialog for the chosen mode on the same fragment manager.
 */
class FeatureFeedbackDialog : DialogFragment() {

    val viewModel: FeatureFeedbackViewModel by sharedViewModel()
    private val firebaseObserver: FirebaseConfigureViewLifecycleObserver by inject()


    private var binding: FragmentFeatureFeedbackBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFeatureFeedbackBinding.inflate(inflater, container, false)
        // Back presses and taps outside do not close the dialog; only explicit dismiss calls do,
        // such as the one in showDetailDialog.
        isCancelable = false
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        adjustSize(Dimension.MATCH_PARENT, Dimension.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firebaseObserver.setupScreenName(this)

        binding!!.apply {
            inLove.setOnClickListener(FeedbackInLoveListener(this@FeatureFeedbackDialog))
            ok.setOnClickListener(FeatureFeedbackClickListener(this@FeatureFeedbackDialog))
            confused.setOnClickListener(FeedbackConfusedListener(this@FeatureFeedbackDialog))
            closeButton.setOnClickListener(FeedbackCloseListener(this@FeatureFeedbackDialog))
        }

        // Tied to viewLifecycleOwner so observation stops in onDestroyView and a recreated view
        // does not add a second active observer.
        viewModel.openFeedbackDetail.observe(viewLifecycleOwner, FeatureFeedbackObserver(this))
    }

    fun showDetailDialog(mode: FeatureFeedbackDetailDialog.FeatureFeedbackSelectionMode) {
        // Dismisses first so the two dialogs are never shown together. If fragmentManager is null,
        // no detail dialog appears; the detail dialog is tagged with its class's simple name.
        dismiss()

        fragmentManager?.let {
            FeatureFeedbackDetailDialog.newInstance(mode).show(it, FeatureFeedbackDetailDialog::class.simpleName)
        }
    }

    companion object {
        const val defaultValue = 0
    }
}
