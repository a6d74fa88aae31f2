/*
 * Screen with an email field, a resend button and a policy link, wired to ResendEmailViewModel.
 * Every text change passes the field's current text to validateEmail, and the button starts
 * disabled. Clicks, plus the view model's refresh and validation LiveData, are handed to separate
 * listener and observer objects built with this fragment, so those objects can reach only its
 * non-private members, such as setButtonEnabled, showSuccessAndNavigateToLogin, handleFailure, the
 * binding and the view model. The binding exists only between onCreateView and onDestroyView, and
 * back press finishes the whole activity instead of popping this screen.
 */
package com.alderix.android.presentation.fragment.registration

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.alderix.android.R
import com.alderix.android.data.exception.Failure
import com.alderix.android.databinding.FragmentRegistrationFailBinding
import com.alderix.android.presentation.architectureviewmodel.registration.ResendEmailViewModel
import com.alderix.android.presentation.extension.generateErrorMessage
import com.alderix.android.presentation.extension.setCustomColor
import com.alderix.android.presentation.presentationmodel.customization.EmployerCustomizationSetting
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.RegistrationFailValidationObserver
import unnamed.RegistrationFailPolicyClickListener
import unnamed.RegistrationFailRefreshObserver
import unnamed.RegistrationFailResendClickListener

class RegistrationFailFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not keep the old view
     * hierarchy; internal, so other code in the same module can read it.
     */
    internal var binding: FragmentRegistrationFailBinding? = null
    val resendEmailViewModel: ResendEmailViewModel by viewModel()
    private val customizationSetting: EmployerCustomizationSetting by inject()

    /**
     * Switches clickability, enabled state and the background colour between the full and the 40
     * variant together. With no attached context nothing changes. With a context but no view,
     * getBinding throws, so call it only while the view exists.
     */
    fun setButtonEnabled(enabled: Boolean) {
        Log.d("RegistrationFail", "Button -> $enabled")
        context?.let { ctx ->
            getBinding().button.apply {
                if (enabled) {
                    setBackgroundColor(
                        ContextCompat.getColor(
                            ctx,
                            R.color.registration_button
                        )
                    )
                    isClickable = true
                    isEnabled = true
                } else {
                    setBackgroundColor(
                        ContextCompat.getColor(
                            ctx,
                            R.color.registration_button_40,
                        )
                    )
                    isClickable = false
                    isEnabled = false
                }
            }
        }
    }

    /**
     * Uses every login argument at its default: startedManually and guestAccountSelection false,
     * user and password null.
     */
    fun showSuccessAndNavigateToLogin() {
        Toast.makeText(context, R.string.registration_resend_email_success, Toast.LENGTH_LONG).show()
        findNavController().navigate(RegistrationFailFragmentDirections.actionRegistrationFailFragmentToLoginFragment())
    }

    /**
     * Shows the failure of the resend request in a snackbar, with the message matching the
     * failure the view model holds. Without a view, nothing is shown.
     */
    fun handleFailure() {
        view?.let {
            // If the view model holds no failure, the message for Failure.GenericError is shown
            // instead.
            Snackbar.make(
                it,
                context.generateErrorMessage(resendEmailViewModel.failure().value ?: Failure.GenericError),
                Snackbar.LENGTH_LONG
            ).show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentRegistrationFailBinding.inflate(inflater, container, false)

        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Throws NullPointerException when called before onCreateView or after onDestroyView.
     */
    private fun getBinding() : FragmentRegistrationFailBinding = binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so the callback is removed with the view. It ends the
        // activity rather than navigating back.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                activity?.finish()
            }
        })

        // The button stays disabled until setButtonEnabled(true) is called.
        setButtonEnabled(false)

        getBinding().button.setOnClickListener(RegistrationFailResendClickListener(this))

        // Both observers use viewLifecycleOwner, so they stop with the view, and a recreated view
        // registers a fresh pair.
        resendEmailViewModel.observeShowRefresh().observe(viewLifecycleOwner, RegistrationFailRefreshObserver(this))

        resendEmailViewModel.observeSuccessValidation().observe(
            viewLifecycleOwner,
            RegistrationFailValidationObserver(this))

        getBinding().email.editText?.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Reads the field's full current text rather than the p0 argument, so validation
                // reruns on every keystroke.
                resendEmailViewModel.validateEmail(getBinding().email.editText?.text.toString())
            }

            override fun afterTextChanged(p0: Editable?) {}
        })

        getBinding().policy.setOnClickListener(RegistrationFailPolicyClickListener(this))

        // Swipe to refresh
        getBinding().swipeToRefresh.apply {
            // The swipe gesture is turned off, and only the indicator colour is set from
            // customizationSetting.primaryColor.
            isEnabled = false

            setCustomColor(customizationSetting.primaryColor)
        }
    }

    companion object
}
