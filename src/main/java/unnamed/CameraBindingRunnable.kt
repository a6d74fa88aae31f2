package unnamed

import android.util.Log
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.google.common.util.concurrent.ListenableFuture
import com.alderix.android.presentation.fragment.camera.CustomCameraFragment
import java.util.concurrent.Executors

/**
 * Runs once the provider future completes and binds preview, capture and frame analysis to the
 * fragment's view lifecycle.
 */
class CameraBindingRunnable(private val cameraProviderFuture: ListenableFuture<*>,
                            private val fragment: CustomCameraFragment) : java.lang.Runnable {

    /**
     * Must only run after the future has completed, otherwise get() blocks the calling thread.
     */
    override fun run() {
        // Camera provider is now guaranteed to be available
        val cameraProvider = cameraProviderFuture.get() as ProcessCameraProvider

        // Set up the view finder use case to display camera preview
        val preview = Preview.Builder().build()

        // Set up the capture use case to allow users to take photos
        fragment.imageCapture = ImageCapture.Builder()
            .setFlashMode(fragment.submissionViewModel.flashMode.value ?: ImageCapture.FLASH_MODE_AUTO).build()

        // Set up image analysis use case to get the frames
        val analysisExecutor = Executors.newSingleThreadExecutor()
        fragment.viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) analysisExecutor.shutdown()
        })
        val imageAnalysis = ImageAnalysis.Builder().build().also {
            // The analyzer gets its own single thread, so frame analysis never runs on the
            // caller's thread.
            it.setAnalyzer(analysisExecutor, fragment.ImageAnalyzer())
        }

        // Clear previous QR in case it was set before
        fragment.submissionViewModel.clearQrData()

        //Set listener for QR code detected
        fragment.submissionViewModel.qrDetected.observe(fragment.viewLifecycleOwner, CustomCameraAnalysisObserver(imageAnalysis))

        // Choose the camera by requiring a lens facing
        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_BACK)
            .build()

        // Attach use cases to the camera with the same lifecycle owner
        cameraProvider.unbindAll()
        // Binding can throw, for example when no back camera matches the selector; the failure is
        // only logged and the preview stays unattached.
        try {
            cameraProvider.bindToLifecycle(fragment.viewLifecycleOwner, cameraSelector, preview,
                fragment.imageCapture, imageAnalysis)

            // Connect the preview use case to the previewView
            preview.setSurfaceProvider(fragment.binding!!.cameraView.surfaceProvider)
        } catch (exc: Exception) {
            Log.e("CustomCamera", "Use case binding failed", exc)
        }
    }
}
