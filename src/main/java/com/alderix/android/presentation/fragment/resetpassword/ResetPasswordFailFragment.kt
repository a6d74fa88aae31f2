package com.alderix.android.presentation.fragment.resetpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.alderix.android.R
import com.alderix.android.databinding.FragmentResetPasswordFailBinding
import unnamed.ResetPasswordRetryClickListener

/**
 * Shown when a password-reset link is unknown or expired. The button leads to a new reset request,
 * back leads to login.
 */
class ResetPasswordFailFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; cleared there so the fragment does not
     * keep the destroyed view tree.
     */
    private var binding: FragmentResetPasswordFailBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentResetPasswordFailBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.run {
            description.setText(R.string.resetPassword_linkExpired_text)
            buttonTitle.setText(R.string.general_resetPassword)
            button.setOnClickListener(ResetPasswordRetryClickListener(this@ResetPasswordFailFragment))
            // Nothing loads on this screen, so the pull gesture stays off.
            swipeToRefresh.isEnabled = false
        }

        // Back opens login instead of returning to the expired link. The callback is removed
        // together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigate(ResetPasswordFailFragmentDirections.actionResetPasswordFailFragmentToLoginFragment())
            }
        })
    }
}
