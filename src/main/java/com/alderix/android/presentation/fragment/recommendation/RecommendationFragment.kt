/*
 * Builds the recommendation screen from a view binding, tints its advertise text and share button
 * with the primary color from a shared status view model, and hands every click to separate
 * listener objects that receive this fragment. The binding exists only between onCreateView and
 * onDestroyView, so each binding!! in onViewCreated depends on running after inflation and before
 * the view is destroyed. A Koin-provided lifecycle observer is attached to the fragment lifecycle
 * once the view exists.
 */
package com.alderix.android.presentation.fragment.recommendation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.alderix.android.databinding.FragmentRecommendationBinding
import com.alderix.android.presentation.architectureviewmodel.recommendation.RecommendationStatusViewModel
import com.alderix.android.presentation.extension.setCustomColor
import com.alderix.android.presentation.lifecycleobservers.FirebaseConfigureViewLifecycleObserver
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import unnamed.FaqClickListener
import unnamed.RecommendationCloseClickListener
import unnamed.RecommendationShareClickListener
import unnamed.RecommendationStatusClickListener

class RecommendationFragment : Fragment() {

  companion object {
    const val DEFAULT_POSITION = 0
  }

  val args: RecommendationFragmentArgs by navArgs()

  /**
   * sharedViewModel scopes the instance to the hosting activity, so other fragments in that
   * activity see the same customizations and state.
   */
  val statusViewModel: RecommendationStatusViewModel by sharedViewModel()

  /**
   * Resolved from Koin on first access and then reused for the life of this fragment instance.
   */
  private val firebaseObserver by lazy {
    getKoin().get<FirebaseConfigureViewLifecycleObserver>()
  }

  /**
   * Nullable so the view hierarchy can be released in onDestroyView while the fragment object
   * lives on.
   */
  private var binding: FragmentRecommendationBinding? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    binding = FragmentRecommendationBinding.inflate(inflater, container, false)
    return binding!!.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Clearing the binding here means any later binding!! access outside the view lifecycle throws
    // instead of touching stale views.
    binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    lifecycle.addObserver(firebaseObserver)
    binding!!.advertise.setTextColor(statusViewModel.customizations.primaryColor)
    binding!!.shareButton.setCustomColor(statusViewModel.customizations.primaryColor)
    binding!!.shareButton.setTextColor(statusViewModel.customizations.primaryColor)

    binding!!.recommendationClose.setOnClickListener(RecommendationCloseClickListener(this))
    binding!!.status.setOnClickListener(RecommendationStatusClickListener(this))
    binding!!.shareButton.setOnClickListener(RecommendationShareClickListener(this))

    // The four FAQ titles and four FAQ arrows are combined into one list of eight views that all
    // get the same kind of handler.
    listOf(
      binding!!.faqTitleOption1,
      binding!!.faqTitleOption2,
      binding!!.faqTitleOption3,
      binding!!.faqTitleOption4
    ).plus(
      listOf(
        binding!!.faqArrowOption1,
        binding!!.faqArrowOption2,
        binding!!.faqArrowOption3,
        binding!!.faqArrowOption4
      )
    ).forEach {
      // Each view gets its own FaqClickListener holding this fragment and the binding current at
      // creation time.
      it.setOnClickListener(FaqClickListener(this, binding!!))
    }
  }
}
