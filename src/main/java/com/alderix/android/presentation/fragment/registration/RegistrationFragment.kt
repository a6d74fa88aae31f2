/*
 * Screen that fetches the user's email from the view model, using the "token" fragment argument,
 * and reacts through separate observer and listener objects. The email and email-failure observers
 * are attached in onStart with the fragment as owner and removed in onStop. As a result, each
 * start shows the refresh indicator, registers one set of observers and repeats the request. The
 * binding lives between onCreateView and onDestroyView, the swipe gesture is disabled, and back
 * press finishes the activity.
 */
package com.alderix.android.presentation.fragment.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.alderix.android.databinding.FragmentRegistrationBinding
import com.alderix.android.presentation.architectureviewmodel.registration.RegistrationViewModel
import com.alderix.android.presentation.extension.refresh
import com.alderix.android.presentation.extension.setCustomColor
import com.alderix.android.presentation.presentationmodel.customization.EmployerCustomizationSetting
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.RegistrationButtonClickListener
import unnamed.RegistrationEmailFailObserver
import unnamed.RegistrationEmailObserver
import unnamed.RegistrationPolicyClickListener

class RegistrationFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; internal, so code in the same module can
     * read it.
     */
    internal var binding: FragmentRegistrationBinding? = null
    val viewModel: RegistrationViewModel by viewModel()
    private val customizationSetting: EmployerCustomizationSetting by inject()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRegistrationBinding.inflate(inflater, container, false)

        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Throws NullPointerException when called outside the window between onCreateView and
     * onDestroyView.
     */
    private fun getBinding() : FragmentRegistrationBinding = binding!!

    override fun onStart() {
        super.onStart()

        // Swipe to refresh
        getBinding().swipeToRefresh.refresh(true)

        // The owner is the fragment, not viewLifecycleOwner. These observers are removed in
        // onStop, so each onStart registers a single fresh set.
        viewModel.observeEmail().observe(
            this,
            RegistrationEmailObserver(this)
        )

        viewModel.observeEmailFail().observe(
            this,
            RegistrationEmailFailObserver(this)
        )

        // Runs on every onStart, so coming back to a stopped screen requests the email again.
        requestUserEmail()
    }

    override fun onStop() {
        // removeObservers with this owner drops every observer registered with the fragment on
        // these LiveData, including any added outside onStart.
        viewModel.observeEmail().removeObservers(this)
        viewModel.observeEmailFail().removeObservers(this)
        super.onStop()
    }

    fun requestUserEmail() {
        // If there is no arguments bundle or no "token" key, getUserEmail receives null.
        viewModel.getUserEmail(arguments?.getString("token"))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getBinding().button.setOnClickListener(RegistrationButtonClickListener(this))

        getBinding().policy.setOnClickListener(RegistrationPolicyClickListener(this))

        // Swipe to refresh
        getBinding().swipeToRefresh.apply {
            // The swipe gesture is off; the indicator is driven only through refresh in onStart
            // and is coloured with customizationSetting.primaryColor.
            isEnabled = false

            setCustomColor(customizationSetting.primaryColor)
        }

        // Tied to viewLifecycleOwner, so the callback goes away with the view. It ends the
        // activity instead of navigating back.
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
