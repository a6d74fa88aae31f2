/*
 * Shows the employer's onboarding rules in a scrolling list and lets the user finish or close it.
 * onCreateView inflates the binding and connects the view model's rule and navigation streams to
 * observers before asking for the rules. onViewCreated then sets up the done and close buttons,
 * the animation stream and the list. The reviewMode argument hides the done button, and scrolling
 * the list to its last item enables it. Every observer is bound to viewLifecycleOwner, and binding
 * is only non-null between onCreateView and onDestroyView.
 */
package com.alderix.android.presentation.fragment.dynamiconboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alderix.android.R
import com.alderix.android.databinding.FragmentDynamicOnboardingBinding
import com.alderix.android.presentation.architectureviewmodel.dynamiconboarding.DynamicOnboardingViewModel
import com.alderix.android.presentation.extension.setCustomColor
import com.alderix.android.presentation.presentationmodel.customization.EmployerCustomizationSetting
import com.alderix.android.presentation.recyclerview.adapter.DynamicOnboardingAdapter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.DynamicOnboardingClickListener
import unnamed.DynamicOnboardingCloseClickListener
import unnamed.DynamicOnboardingNavigationObserver
import unnamed.DynamicOnboardingObserver
import unnamed.DynamicOnboardingObserver2

class DynamicOnboardingFragment : Fragment() {

  /**
   * Null outside the view lifecycle, so the !! reads below depend on running between onCreateView
   * and onDestroyView.
   */
  var binding: FragmentDynamicOnboardingBinding? = null

  val viewModel by viewModel<DynamicOnboardingViewModel>()

  val adapter by inject<DynamicOnboardingAdapter>()

  private val args: DynamicOnboardingFragmentArgs by navArgs()

  private val customizationSetting by inject<EmployerCustomizationSetting>()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = FragmentDynamicOnboardingBinding.inflate(inflater, container, false)
    val shouldHideContinueButton = args.reviewMode
    viewModel
        .observeEmployerRules()
        .observe(
          viewLifecycleOwner,
          DynamicOnboardingObserver(this)
        )
    // Requested only after the rules observer is attached, and reviewMode is passed in as the
    // hide-continue flag.
    viewModel.getEmployerRules(shouldHideContinueButton)
    viewModel
        .observeNavigate()
        .observe(
          viewLifecycleOwner,
          DynamicOnboardingNavigationObserver(this)
        )

    return binding!!.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Dropped so that the destroyed view hierarchy cannot still be reached through the fragment.
    binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val viewBinding = binding!!
    val shouldHideContinueButton = args.reviewMode
    // In review mode the button is GONE, and it stays hidden even if the scroll listener below
    // enables it.
    viewBinding.doneButton.visibility = if (shouldHideContinueButton) View.GONE else View.VISIBLE
    viewBinding.doneButton.setCustomColor(customizationSetting.primaryColor)
    viewBinding.doneButton.setOnClickListener(
      DynamicOnboardingClickListener(this)
    )
    viewBinding.close.setOnClickListener(
      DynamicOnboardingCloseClickListener(this)
    )

    viewModel
        .playAnimation
        .observe(
          viewLifecycleOwner,
          DynamicOnboardingObserver2(this)
        )
    viewModel.delayAnimation()

    val viewLayoutManager = LinearLayoutManager(context)
    viewBinding.recyclerView.apply {
      layoutManager = viewLayoutManager
      setHasFixedSize(true)
      adapter = this@DynamicOnboardingFragment.adapter
      // Enables the done button once the last item is fully visible
      addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
          // For example, with 5 items and a last completely visible position of 4, the check gives
          // 4 + 1 == 5 and the button is enabled; nothing here disables it again. The context
          // check avoids reading resources once the fragment has no context.
          if (viewLayoutManager.itemCount ==
              (viewLayoutManager.findLastCompletelyVisibleItemPosition() + 1) &&
              this@DynamicOnboardingFragment.context != null
          ) {
            viewBinding.doneButton.apply {
              isEnabled = true
              text = this@DynamicOnboardingFragment.resources.getString(R.string.dynamic_onboarding_done_button)
            }
          }
        }
      })
    }
  }

  companion object {
    const val INITIAL_POSITION = 0
  }
}
