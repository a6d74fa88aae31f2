package unnamed

import android.view.View

import androidx.navigation.fragment.findNavController

import com.alderix.android.data.model.SourceCategory
import com.alderix.android.presentation.extension.navigateSafe
import com.alderix.android.presentation.fragment.receipt.SelectSourceAustriaFragment
import com.alderix.android.presentation.fragment.receipt.SelectSourceAustriaFragmentDirections

class SourceCategoryClickListener(@JvmField val beforeOpening: SelectSourceAustriaFragment) : View.OnClickListener {
  override fun onClick(it: View?) {
    beforeOpening.submissionViewModel.selectCategory(
        when (it) {
          beforeOpening.binding!!.cardCategoryOne -> SourceCategory.SUPERMARKET
          beforeOpening.binding!!.cardCategoryTwo -> SourceCategory.RESTAURANT
          else -> SourceCategory.SUPERMARKET
        })

    // The category is stored before navigating, and isFromGallery is forwarded from this
    // fragment's arguments.
    beforeOpening.findNavController().navigateSafe(
        SelectSourceAustriaFragmentDirections.navigateCategorySelectToReceiptResult(
            isFromGallery = beforeOpening.navArgs.isFromGallery))
  }
}
