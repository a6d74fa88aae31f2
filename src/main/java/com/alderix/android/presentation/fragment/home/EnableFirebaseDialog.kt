/*
 * Shows a title-less, full-width dialog with a close button and a consent switch, both tinted with
 * the employer's primary colour. Clicks and switch changes go to listener objects that are given
 * this dialog, so those objects decide what happens. The view binding exists only from
 * onCreateView to onDestroyView, and onViewCreated relies on it being set in between.
 */
package com.alderix.android.presentation.fragment.home

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.alderix.android.databinding.FragmentFirebaseEnableBinding
import com.alderix.android.presentation.architectureviewmodel.home.FirebaseAnalyticsQuestionViewModel
import com.alderix.android.presentation.extension.Dimension
import com.alderix.android.presentation.extension.adjustSize
import com.alderix.android.presentation.extension.setSwitchColor
import com.alderix.android.presentation.presentationmodel.customization.EmployerCustomizationSetting
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.EnableFirebaseCloseListener
import unnamed.FirebaseConsentCheckListener

class EnableFirebaseDialog : DialogFragment() {

    private var binding: FragmentFirebaseEnableBinding? = null
    private val customizationSetting by inject<EmployerCustomizationSetting>()
    /**
     * This is an assignment, not a delegate, so the field holds the lazy wrapper itself. The view
     * model is created only when its value is read.
     */
    val analyticsQuestionViewModel = viewModel<FirebaseAnalyticsQuestionViewModel>()

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // A window feature has to be requested before the dialog's content is set, so it is
            // done here while the dialog is being built; this removes the title bar.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentFirebaseEnableBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume rather than once, so the size is applied again whenever the
        // dialog returns, after its window exists.
        adjustSize(Dimension.MATCH_PARENT, Dimension.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding is not null here: onCreateView stored it and onDestroyView has not cleared
        // it yet.
        binding!!.run {
            closeHappy.setOnClickListener(EnableFirebaseCloseListener(this@EnableFirebaseDialog))

            gaSwitch.setOnCheckedChangeListener(
                    FirebaseConsentCheckListener(this@EnableFirebaseDialog)
            )

            gaSwitch.setSwitchColor(customizationSetting.primaryColor)
            imageView.drawable.setTint(customizationSetting.primaryColor)
        }
    }

}
