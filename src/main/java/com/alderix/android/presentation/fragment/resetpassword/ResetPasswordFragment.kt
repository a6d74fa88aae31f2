/*
 * Shows the reset-password screen. Each time the fragment starts, it re-registers the email and
 * email-failure observers and then asks the view model for the user email, using the token
 * argument. The binding exists only between onCreateView and onDestroyView, so every binding!!
 * access depends on running inside that span. A back press closes the hosting activity.
 */
package com.alderix.android.presentation.fragment.resetpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.alderix.android.databinding.FragmentResetPasswordBinding
import com.alderix.android.presentation.architectureviewmodel.resetpassword.ResetPasswordViewModel
import com.alderix.android.presentation.extension.refresh
import com.alderix.android.presentation.extension.setCustomColor
import com.alderix.android.presentation.presentationmodel.customization.EmployerCustomizationSetting
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ResetPasswordClickListener
import unnamed.ResetPasswordEmailObserver
import unnamed.ResetPasswordObserver

class ResetPasswordFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment drops its hold on a
     * destroyed view; any use outside that span throws.
     */
    var binding: FragmentResetPasswordBinding? = null

    val viewModel by viewModel<ResetPasswordViewModel>()
    private val customizationSetting: EmployerCustomizationSetting by inject()

    /**
     * Passes null when the fragment has no arguments or they hold no token entry.
     */
    fun requestUserEmail() = viewModel.getUserEmail(arguments?.getString("token"))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentResetPasswordBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        binding!!.swipeToRefresh.refresh(true)
        // onStart can run many times in one fragment life, and these observers are bound to the
        // fragment rather than its view, so earlier registrations are removed first to keep
        // exactly one of each.
        viewModel.observeEmail().removeObservers(this)
        viewModel.observeEmailFail().removeObservers(this)
        viewModel.observeEmail().observe(this, ResetPasswordEmailObserver(this))
        viewModel.observeEmailFail().observe(this, ResetPasswordObserver(this))
        requestUserEmail()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.button.setOnClickListener(ResetPasswordClickListener(this))
        with(binding!!.swipeToRefresh) {
            // Turns off the user's pull gesture, so only code drives the refresh indicator.
            isEnabled = false
            setCustomColor(customizationSetting.primaryColor)
        }

        // Registered with the view lifecycle, so the callback goes away with the view; while
        // enabled it consumes every back press.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                activity?.finish()
            }
        })
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
