/*
 * Shows a fixed password-reset confirmation page with a title, a message, a mail image and a
 * back-to-login button. The view binding is created in onCreateView, filled in onViewCreated
 * through populateViews, and cleared in onDestroyView. That means it is non-null only between
 * those calls, and the forced unwraps rely on that order. Navigation arguments are read lazily
 * through InformationFragmentArgs.
 */
package com.alderix.android.presentation.fragment.resetpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.alderix.android.R
import com.alderix.android.databinding.FragmentInformationBinding
import unnamed.InformationLoginClickListener

/**
 * Page to display Password Reset message
 */

internal class InformationFragment : Fragment() {
  /**
   * Non-null only while the fragment's view exists; populateViews and onCreateView force-unwrap
   * it.
   */
  private var binding: FragmentInformationBinding? = null
  private val navArgsLazy = navArgs<InformationFragmentArgs>()

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    binding = FragmentInformationBinding.inflate(inflater, container, false)
    return binding?.root!!
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Dropping the binding lets the old view hierarchy be released while the fragment instance
    // itself may live on.
    binding = null
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)
    navArgsLazy.value.isEmailSent
    populateViews()
  }

  private fun populateViews() {
    binding!!.run {
      title.text = getText(R.string.general_resetPassword)
      tvMessage.text = getText(R.string.info_passwordReset_text)
      ivImage.setImageResource(R.drawable.info_mail_sent)
      btnDefaultAction.setText(R.string.general_backToLogin)
      // The button click is handled by InformationLoginClickListener, which is given this
      // fragment.
      btnDefaultAction.setOnClickListener(InformationLoginClickListener(this@InformationFragment))
    }
  }

  private companion object {
    const val initialCode: Int = 0
  }
}
