/*
 * Click listener that opens the gallery on the given CustomCameraFragment, whichever view was
 * clicked.
 */
package unnamed

import android.view.View

import com.alderix.android.presentation.fragment.camera.CustomCameraFragment

class CustomCameraClickListener2(val customCameraFragment: CustomCameraFragment) : View.OnClickListener {
  override fun onClick(view: View) {
    customCameraFragment.openGallery()
  }
}
