package unnamed

import android.view.View
import android.widget.ImageView
import com.alderix.android.databinding.FragmentReceiptBinding
import com.alderix.android.presentation.fragment.receipt.ReceiptFragment

/**
 * Closes the enlarged photo opened by ReceiptOpenClickListener: plays the transition back and
 * undoes each view change of the open listener.
 */
class ReceiptCloseClickListener(
    private val binding: FragmentReceiptBinding,
    private val fragment: ReceiptFragment,
    private val fitImage: Boolean
) : View.OnClickListener {

    override fun onClick(it: View) {
        binding.receiptMotionContainer.transitionToStart()
        binding.receiptCloseButton.visibility = View.GONE
        binding.receiptImage.apply {
            // The open listener fits gallery images and fitted images; the preview crops them again.
            if (fragment.navArgs.isFromGallery || fitImage) {
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
            // The bottom corners get the rounding of the top corners back.
            shapeAppearanceModel = shapeAppearanceModel.toBuilder()
                .setBottomLeftCorner(shapeAppearanceModel.topLeftCorner)
                .setBottomLeftCornerSize(shapeAppearanceModel.topLeftCornerSize)
                .setBottomRightCorner(shapeAppearanceModel.topRightCorner)
                .setBottomRightCornerSize(shapeAppearanceModel.topRightCornerSize)
                .build()
        }
        binding.showPhotoButton.visibility = View.VISIBLE
    }
}
