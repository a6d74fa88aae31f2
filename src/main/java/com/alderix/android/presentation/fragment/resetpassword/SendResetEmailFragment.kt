/*
 * Lets the user send a reset-password email. The field is pre-filled from the navigation argument,
 * and the send button is enabled only while the view model accepts the current text. The click
 * listeners and the reset-state observer receive the fragment itself, so they can reach its
 * binding and view model.
 */
package com.alderix.android.presentation.fragment.resetpassword

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.alderix.android.databinding.FragmentSendResetEmailBinding
import com.alderix.android.presentation.architectureviewmodel.resetpassword.SendResetEmailViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ResetEmailClickListener
import unnamed.SendResetEmailClickListener
import unnamed.SendResetEmailStateObserver

class SendResetEmailFragment : Fragment() {

    private val navArgs by navArgs<SendResetEmailFragmentArgs>()

    var binding: FragmentSendResetEmailBinding? = null

    val viewModel by viewModel<SendResetEmailViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSendResetEmailBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The text watcher is added only after setText, so the pre-filled value would not trigger
        // it; the button state is set here once for that value.
        with(navArgs.email) {
            binding!!.emailSendReset.setText(this)
            binding!!.btnResetPw.isEnabled = viewModel.validateEmail(this)
        }
        binding!!.backSendReset.setOnClickListener(SendResetEmailClickListener(this))
        binding!!.btnResetPw.setOnClickListener(ResetEmailClickListener(this))
        binding!!.emailSendReset.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Revalidates on every keystroke; this runs only while the view exists, which the
            // binding!! depends on.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding!!.btnResetPw.isEnabled = viewModel.validateEmail(s)
            }
        })
        // Bound to the view lifecycle, so the observer is removed with the view and needs no
        // manual cleanup.
        viewModel.resetPasswordState.observe(viewLifecycleOwner, SendResetEmailStateObserver(this))
    }
}
