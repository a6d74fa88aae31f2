/*
 * Click listener for the source category cards. It records the chosen category in the submission
 * view model, then navigates to the receipt result screen.
 */
package unnamed

import android.view.View

import androidx.navigation.fragment.findNavController

import com.alderix.android.data.model.SourceCategory
import com.alderix.android.presentation.extension.navigateSafe
import com.alderix.android.presentation.fragment.receipt.SelectSourceAustriaFragment
import com.alderix.android.presentation.fragment.receipt.SelectSourceAustriaFragmentDirections

class SourceCategoryClickListener(@JvmField val fragment: SelectSourceAustriaFragment) : View.OnClickListener {
  override fun onClick(it: View?) {
    fragment.submissionViewModel.selectCategory(
        when (it) {
          fragment.binding!!.cardCategoryOne -> SourceCategory.SUPERMARKET
          fragment.binding!!.cardCategoryTwo -> SourceCategory.RESTAURANT
          else -> SourceCategory.SUPERMARKET
        })

    // The category is stored before navigating. The isFromGallery flag from this fragment's
    // navigation arguments is passed on unchanged.
    fragment.findNavController().navigateSafe(
        SelectSourceAustriaFragmentDirections.navigateCategorySelectToReceiptResult(
            isFromGallery = fragment.navArgs.isFromGallery))
  }
}
