/*
 * Callback object that, when invoked, uploads the bitmap captured at construction through the
 * given SubmissionViewModel.
 */
package unnamed

import android.graphics.Bitmap
import com.alderix.android.presentation.architectureviewmodel.submission.SubmissionViewModel

class UploadImageAction (private val viewModel : SubmissionViewModel, private val bitmap : Bitmap) : () -> Unit {
    override fun invoke() {
        viewModel.uploadImage(bitmap)
    }
}
