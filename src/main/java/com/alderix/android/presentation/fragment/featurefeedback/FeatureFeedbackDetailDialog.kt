/*
 * Shows a follow-up dialog after a feedback choice, with title and body text chosen by a happy or
 * unhappy mode. newInstance stores the mode's name in the arguments. onViewCreated reads it back,
 * converts it to the enum and fills in the texts, or dismisses the dialog when no mode is present.
 * Both buttons get listeners bound to this dialog. The view binding exists only between
 * onCreateView and onDestroyView, and the view model is shared with the host activity through
 * Koin.
 */
package com.alderix.android.presentation.fragment.featurefeedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.alderix.android.R
import com.alderix.android.databinding.FragmentFeatureFeedbackDetailBinding
import com.alderix.android.presentation.architectureviewmodel.setting.OpenInstabugViewModel
import com.alderix.android.presentation.extension.Dimension
import com.alderix.android.presentation.extension.adjustSize
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import unnamed.FeatureFeedbackDismissListener
import unnamed.FeedbackDetailSubmitListener

class FeatureFeedbackDetailDialog : DialogFragment() {

    /**
     * Set to null in onDestroyView so the dialog does not keep the destroyed view hierarchy; the
     * !! accesses assume a live view.
     */
    private var binding: FragmentFeatureFeedbackDetailBinding? = null
    val viewModel: OpenInstabugViewModel by sharedViewModel()

    enum class FeatureFeedbackSelectionMode {
        HAPPY, UNHAPPY
    }

    companion object {
        private const val ARG_MODE = "ARG_MODE"

        /**
         * The mode is stored by name so it survives fragment recreation from its arguments. Create
         * this dialog only through newInstance, because an instance without arguments dismisses
         * itself.
         */
        fun newInstance(mode: FeatureFeedbackSelectionMode) = FeatureFeedbackDetailDialog().apply {
            arguments = Bundle().apply {
                putString(ARG_MODE, mode.name)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        FragmentFeatureFeedbackDetailBinding.inflate(inflater, container, false).also {
            binding = it
        }.root

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume so the window keeps its match-parent width and wrap-content
        // height.
        adjustSize(Dimension.MATCH_PARENT, Dimension.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.getString(ARG_MODE)
            ?.let<String, Unit> { modeRaw ->
                val mode = FeatureFeedbackSelectionMode.valueOf(modeRaw)

                binding!!.apply {
                    when (mode) {
                        FeatureFeedbackSelectionMode.HAPPY -> {
                            featureFeedbackDetailTitle.setText(getString(R.string.feature_feedback_happy_title))
                            // getText keeps any styled spans in the body resource, while the title
                            // uses plain getString.
                            featureFeedbackDetailBody.setText(getText(R.string.feature_feedback_happy_body))
                        }
                        FeatureFeedbackSelectionMode.UNHAPPY -> {
                            featureFeedbackDetailTitle.setText(getString(R.string.feature_feedback_sad_title))
                            featureFeedbackDetailBody.setText(getText(R.string.feature_feedback_sad_body))
                        }
                    }
                }
            }
            ?: run {
                // dismiss does not stop this method, so the listeners below are still attached to
                // the binding.
                dismiss()
            }

        binding!!.apply {
            featureFeedbackDetailSubmitFeedback.setOnClickListener(FeedbackDetailSubmitListener(this@FeatureFeedbackDetailDialog))
            featureFeedbackDetailClose.setOnClickListener(FeatureFeedbackDismissListener(this@FeatureFeedbackDetailDialog))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
