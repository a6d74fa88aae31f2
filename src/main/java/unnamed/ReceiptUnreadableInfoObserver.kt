/*
 * Fills the unreadable-receipt screen when a receipt event arrives. When the model holds a
 * receipt, the captured image is loaded into both image views at screen size and the touch
 * listener is attached. The three buttons are wired either way. Each listener holds the fragment,
 * and the submit listener also holds this event's model.
 */
package unnamed

import android.app.Activity
import android.util.Log

import androidx.lifecycle.Observer

import coil.Coil
import coil.request.ImageRequest

import com.alderix.android.presentation.architectureviewmodel.utils.Event
import com.alderix.android.presentation.extension.getScreenSize
import com.alderix.android.presentation.fragment.receipt.ReceiptUnreadableInfoFragment
import com.alderix.android.presentation.presentationmodel.receipt.ReceiptPresentationModel

class ReceiptUnreadableInfoObserver(val fragment: ReceiptUnreadableInfoFragment) : Observer<Event<ReceiptPresentationModel>> {
  override fun onChanged(event: Event<ReceiptPresentationModel>) {
    // When getContentIfNotHandled(false) gives null, the observer returns before it touches the
    // binding, so no listener is set.
    val data = event.getContentIfNotHandled(false) ?: return
    val receipt = data.receipt
    val capturedImage = data.image

    // With a receipt but a context that is not an Activity, the screen size is unknown, so only
    // the image loading is skipped.
    if (receipt != null) {
      (fragment.context as? Activity)?.getScreenSize()?.let {
        // Sizes the image requests to the screen
        val setDefaults = fun ImageRequest.Builder.() {
          // Coil's size takes the width first, so the pair's first element is used as the width.
          size(it.first, it.second)
        }

        // The logged width and height are null when the model has no image.
        Log.d(ReceiptUnreadableInfoFragment::class.simpleName, "----> Image Size. With: ${capturedImage?.width}, Height: ${capturedImage?.height}")

        // Setting it for both imageViews
        val fragmentBinding = fragment.binding!!
        with(fragmentBinding.receiptImage) {
          Coil.imageLoader(context).enqueue(ImageRequest.Builder(context)
              .data(capturedImage)
              .target(this)
              .apply(setDefaults)
              .build())
        }
        with(fragmentBinding.receiptImageSquare) {
            Coil.imageLoader(context).enqueue(ImageRequest.Builder(context)
                .data(capturedImage)
                .target(this)
                .apply(setDefaults)
                .build())
        }
      }
      val fragmentBinding = fragment.binding!!
      with(fragmentBinding) {
        touchableView.setOnTouchListener(ReceiptUnreadableTouchListener(fragment))
      }
    }

    with(fragment.binding!!) {
      takePhotoButton.setOnClickListener(NotReadableClickListener(fragment))
      editButton.setOnClickListener(ReceiptUnreadableInfoClickListener(fragment))
      // The submit listener keeps the model from this event, so a later event replaces which data
      // gets uploaded.
      submitButton.setOnClickListener(ReceiptUploadClickListener(fragment, data))
    }
  }
}
