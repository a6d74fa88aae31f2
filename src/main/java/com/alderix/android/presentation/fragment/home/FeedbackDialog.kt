package com.alderix.android.presentation.fragment.home

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.alderix.android.databinding.FragmentFeedbackBinding
import com.alderix.android.presentation.architectureviewmodel.home.FeedbackFrequencyViewModel
import com.alderix.android.presentation.extension.Dimension
import com.alderix.android.presentation.extension.adjustSize
import com.alderix.android.presentation.lifecycleobservers.FirebaseConfigureViewLifecycleObserver
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.FeedbackDialogClickListener
import unnamed.FeedbackDialogDismissListener
import unnamed.FeedbackDialogDismissListener2
import unnamed.FeedbackHappyClickListener

/**
 * Asks whether the user likes the app. "Like" leads on to HappyFeedbackDialog, "don't like" to
 * UnhappyFeedbackDialog, each storing when to ask again; "never show again" stores that choice and
 * close only dismisses.
 */
class FeedbackDialog : DialogFragment() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView.
     */
    private var binding: FragmentFeedbackBinding? = null
    val feedbackFrequencyViewModel by viewModel<FeedbackFrequencyViewModel>()
    private val firebaseConfigureObserver by inject<FirebaseConfigureViewLifecycleObserver>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // A window feature has to be requested before the dialog gets its content.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentFeedbackBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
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
        firebaseConfigureObserver.setupScreenName(this)

        binding!!.run {
            likeFeedback.setOnClickListener(FeedbackHappyClickListener(this@FeedbackDialog))
            dontLikeFeedback.setOnClickListener(FeedbackDialogClickListener(this@FeedbackDialog))
            neverShowAgainFeedback.setOnClickListener(FeedbackDialogDismissListener2(this@FeedbackDialog))
            closeFeedback.setOnClickListener(FeedbackDialogDismissListener(this@FeedbackDialog))
        }
    }
}
