/*
 * Observes a Boolean completion flag, logs every value, and detaches the analyzer from the CameraX
 * ImageAnalysis use case once the flag is true.
 */
package unnamed

import android.util.Log
import androidx.camera.core.ImageAnalysis
import androidx.lifecycle.Observer

class CustomCameraAnalysisObserver(private val imageAnalysis: ImageAnalysis) : Observer<Boolean> {

    override fun onChanged(finished: Boolean) {
        Log.d("CustomCamera", "Image Analyzer: $finished")
        // A false value only logs, so the analyzer stays attached.
        if (finished) {
            imageAnalysis.clearAnalyzer()
        }
    }
}
