/*
 * Click handler that expands the receipt photo: it runs the motion layout to its end state, swaps
 * the show-photo button for the close button and squares off the photo's bottom corners.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import com.google.android.material.shape.CornerFamily
import com.alderix.android.databinding.FragmentReceiptBinding
import com.alderix.android.presentation.fragment.receipt.ReceiptFragment

class ReceiptOpenClickListener(
    private val binding: FragmentReceiptBinding,
    private val fragment: ReceiptFragment,
    private val fitImage: Boolean
) : View.OnClickListener {

    override fun onClick(it: View) {
        binding.receiptMotionContainer.transitionToEnd()
        binding.showPhotoButton.visibility = View.GONE
        binding.receiptImage.apply {
            // Gallery images, or any image when fitImage is set, switch to FIT_CENTER so the whole
            // picture shows; otherwise the current scale type stays.
            if (fragment.navArgs.isFromGallery || fitImage) {
                binding.receiptImage.scaleType = ImageView.ScaleType.FIT_CENTER
            }
            // The shape model is rebuilt from a copy, so only the bottom corners drop to zero
            // radius and the top corners keep their rounding.
            this.shapeAppearanceModel = this.shapeAppearanceModel.toBuilder()
                .setBottomLeftCorner(CornerFamily.ROUNDED, 0f)
                .setBottomRightCorner(CornerFamily.ROUNDED, 0f)
                .build()
        }
        binding.receiptCloseButton.visibility = View.VISIBLE
    }

}
