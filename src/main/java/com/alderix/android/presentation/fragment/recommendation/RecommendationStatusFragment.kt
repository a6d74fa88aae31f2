/*
 * Shows the status screen for one recommendation. onCreateView inflates the binding, onViewCreated
 * wires the views, adapter and observers, and onDestroyView drops the binding and the cached
 * snackbar. Between those two calls the binding is non-null; anywhere else the many binding!!
 * accesses throw. The listeners and observers are built with this fragment as their argument, and
 * binding, recommendationAdapter, recommendationViewModel, navArgs and errorSnackbar are all
 * public. The view model is shared with the host activity, so its state and LiveData outlive this
 * fragment's view.
 */
package com.alderix.android.presentation.fragment.recommendation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.alderix.android.R
import com.alderix.android.databinding.FragmentRecommendationStatusBinding
import com.alderix.android.presentation.architectureviewmodel.recommendation.RecommendationStatusViewModel
import com.alderix.android.presentation.extension.refresh
import com.alderix.android.presentation.extension.setCustomColor
import com.alderix.android.presentation.lifecycleobservers.FirebaseConfigureViewLifecycleObserver
import com.alderix.android.presentation.recyclerview.adapter.RecommendationAdapter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import unnamed.AdvertiseClickListener
import unnamed.RecommendationBadgeObserver
import unnamed.RecommendationListObserver
import unnamed.RecommendationStatusClickListener2
import unnamed.RecommendationStatusFailureObserver
import unnamed.RecyclerPostLambda

class RecommendationStatusFragment : Fragment() {

    /**
     * Only set from onCreateView to onDestroyView; reading it through !! outside that window
     * throws a NullPointerException.
     */
    var binding: FragmentRecommendationStatusBinding? = null

    val recommendationAdapter: RecommendationAdapter by inject()

    private val lifecycleObserver: FirebaseConfigureViewLifecycleObserver by inject()

    /**
     * sharedViewModel scopes the instance to the host activity, so other fragments of that
     * activity get the same object.
     */
    private val viewModel: RecommendationStatusViewModel by sharedViewModel()
    val recommendationViewModel get() = viewModel

    /**
     * Parsed from the fragment arguments on first read; a missing or null recommendation_id makes
     * that read throw IllegalArgumentException.
     */
    val navArgs: RecommendationStatusFragmentArgs by navArgs()

    /**
     * Built on first use, so the view must exist then. The instance is dropped with the view and
     * built again for the next one.
     */
    private var errorSnackbarInstance: Snackbar? = null
    /**
     * Repeated reads return the same Snackbar until onDestroyView clears the cache; the next read
     * then anchors a new one to the current swipeToRefresh.
     */
    val errorSnackbar: Snackbar
        get() = errorSnackbarInstance ?: Snackbar.make(
            binding!!.swipeToRefresh,
            getString(R.string.recommendation_error),
            Snackbar.LENGTH_LONG
        ).also { errorSnackbarInstance = it }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentRecommendationStatusBinding
            .inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // Without this reset, the getter would keep returning a Snackbar tied to the destroyed
        // view.
        errorSnackbarInstance = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer goes on the fragment's own lifecycle rather than viewLifecycleOwner, so its
        // lifetime is not tied to this view.
        lifecycle.addObserver(lifecycleObserver)

        with(binding!!) {
            status.setTextColor(recommendationViewModel.customizations.primaryColor)
            recommendationClose.setOnClickListener(RecommendationStatusClickListener2(this@RecommendationStatusFragment))
            advertise.setOnClickListener(AdvertiseClickListener(this@RecommendationStatusFragment))
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.setHasFixedSize(true)
            // The listener is replaced for each new view so that it holds the current binding
            // rather than an old one.
            recommendationAdapter.expandedListener = RecyclerPostLambda(this)
            recyclerView.adapter = recommendationAdapter

            with(recommendationViewModel) {
                // Tying observers to viewLifecycleOwner removes them when the view is destroyed,
                // so a recreated view does not collect duplicate observers on the shared LiveData.
                observeBudge().observe(viewLifecycleOwner, RecommendationBadgeObserver(this@RecommendationStatusFragment))
                observeRecommendations().observe(viewLifecycleOwner,
                    RecommendationListObserver(this@RecommendationStatusFragment)
                )
                failure().observe(
                    viewLifecycleOwner,
                    RecommendationStatusFailureObserver(this@RecommendationStatusFragment)
                )
            }

            // With the pull gesture disabled, the refresh indicator only changes from code, as in
            // the refresh(true) call below.
            swipeToRefresh.isEnabled = false
            swipeToRefresh.setCustomColor(recommendationViewModel.customizations.primaryColor)
            swipeToRefresh.refresh(true)
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
