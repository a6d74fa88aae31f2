/*
 * Shows a list of overview items for the month and year passed as navigation arguments, backed by
 * OverviewViewModel and an OverviewAdapter taken from Koin. onCreateView inflates the binding,
 * onViewCreated wires the list, the back button and the LiveData observers, and onDestroyView
 * drops the binding. The view model is asked to load items for the argument month and year. Each
 * observer class is built with this fragment and handles one view model stream: overview data,
 * failures, expand, remove or open-receipt events.
 */
package com.alderix.android.presentation.fragment.overview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.alderix.android.databinding.FragmentOverviewBinding
import com.alderix.android.presentation.architectureviewmodel.overview.OverviewViewModel
import com.alderix.android.presentation.extension.init
import com.alderix.android.presentation.extension.setCustomColor
import com.alderix.android.presentation.presentationmodel.customization.EmployerCustomizationSetting
import com.alderix.android.presentation.recyclerview.adapter.overview.OverviewAdapter
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.getViewModel
import unnamed.OpenReceiptObserver
import unnamed.OverviewExpandObserver
import unnamed.OverviewFailureObserver
import unnamed.OverviewObserver
import unnamed.RemoveItemsObserver

class OverviewFragment : Fragment() {

  private val viewModel: OverviewViewModel by lazy { getViewModel(OverviewViewModel::class) }
  internal val adapter: OverviewAdapter by lazy { getKoin().get<OverviewAdapter>() }
  private val customizationSetting: EmployerCustomizationSetting by lazy {
    getKoin().get<EmployerCustomizationSetting>()
  }
  private val navArgs: OverviewFragmentArgs by navArgs()

  /**
   * Non-null only between onCreateView and onDestroyView; the !! uses in onViewCreated rely on
   * that order, and clearing it afterwards stops the fragment holding the destroyed view
   * hierarchy.
   */
  internal var binding: FragmentOverviewBinding? = null

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    binding = FragmentOverviewBinding.inflate(inflater, container, false)
    return binding!!.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding!!.swipeRefreshLayout.apply {
      // The pull gesture is switched off; only the indicator color is customized here, from the
      // employer setting.
      isEnabled = false
      setCustomColor(customizationSetting.primaryColor)
    }
    // Registered against viewLifecycleOwner, so the callback is removed together with the view; it
    // empties the adapter's items before navigating up.
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
          adapter.renderables.clear()
          findNavController().navigateUp()
        }
      })
    adapter.renderables.clear()
    binding!!.recyclerView.init(adapter)
    with(navArgs) {
      if (adapter.renderables.isEmpty() || receiptUpdated) {
        viewModel.overviewData.observe(viewLifecycleOwner, OverviewObserver(this@OverviewFragment))
        viewModel.failure().observe(viewLifecycleOwner, OverviewFailureObserver(this@OverviewFragment))
        // Month and year are -1 when the argument was not supplied.
        viewModel.getOverviewItems(month, year)
      } else {
        adapter.notifyDataSetChanged()
      }
    }
    // These three observers are registered on every view creation, whichever branch ran above, and
    // stop with the view lifecycle.
    viewModel.expandItems.observe(viewLifecycleOwner, OverviewExpandObserver(this))
    viewModel.removeItems.observe(viewLifecycleOwner, RemoveItemsObserver(this))
    viewModel.openReceipt.observe(viewLifecycleOwner, OpenReceiptObserver(this))
  }
}
