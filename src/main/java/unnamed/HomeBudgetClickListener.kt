/*
 * Click listener that navigates from the home screen to the info destination, using the nav
 * controller found from the binding's root view.
 */
package unnamed

import android.view.View

import androidx.navigation.findNavController

import com.alderix.android.databinding.FragmentHomeBudgetBinding
import com.alderix.android.presentation.fragment.home.HomeFragmentDirections

class HomeBudgetClickListener(val binding: FragmentHomeBudgetBinding) : View.OnClickListener {
  override fun onClick(view: View) {
    binding.root.findNavController().navigate(HomeFragmentDirections.navigateHomeFragmentToInfo())
  }
}
