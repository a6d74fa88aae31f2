/*
 * Runs the receipt-capture camera screen: it asks for camera permission and binds the camera, or
 * lets the user pick a gallery image, and hands the chosen bitmap to the shared view model before
 * navigating to extraction. Camera binding goes through CameraBindingRunnable once the provider
 * future completes, and the listener classes call back into this fragment's public methods.
 * Request code 1 covers camera permission, 2 the gallery result and 3 storage permission. The
 * binding exists only between onCreateView and onDestroyView. The navigating flag makes sure
 * capture, gallery or analysis results trigger navigation only once.
 */
package com.alderix.android.presentation.fragment.camera

import android.Manifest
import android.content.Intent
import android.content.res.ColorStateList
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageProxy
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import arrow.core.Try
import arrow.core.leftIfNull
import com.alderix.android.R
import com.alderix.android.data.utils.NotificationUtil
import com.alderix.android.databinding.FragmentCameraBinding
import com.alderix.android.presentation.architectureviewmodel.submission.SubmissionViewModel
import com.alderix.android.presentation.extension.convertYUV42088ToBitmap
import com.alderix.android.presentation.extension.rotateImage
import com.alderix.android.presentation.extension.setCustomColor
import com.alderix.android.presentation.lifecycleobservers.FirebaseConfigureViewLifecycleObserver
import com.alderix.android.presentation.presentationmodel.customization.EmployerCustomizationSetting
import com.google.android.material.floatingactionbutton.FloatingActionButton
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import unnamed.CameraBindingRunnable
import unnamed.CameraCaptureClickListener
import unnamed.CameraFlashClickListener
import unnamed.CameraFlashClickListener2
import unnamed.CustomCameraClickListener
import unnamed.CustomCameraClickListener2
import unnamed.FabOnListener
import unnamed.FlashButtonListener
import unnamed.FlashModeObserver
import unnamed.NegativeButtonClickListener
import unnamed.PositiveButtonClickListener

class CustomCameraFragment : Fragment()  {

    /**
     * Koin's sharedViewModel scopes this to the host activity, so flash mode, menu state and the
     * uploaded image stay the same across the screens this fragment navigates between.
     */
    val submissionViewModel: SubmissionViewModel by sharedViewModel()

    private val firebaseObserver: FirebaseConfigureViewLifecycleObserver by inject()
    private val notificationUtil: NotificationUtil by inject()
    private val customizationSetting: EmployerCustomizationSetting by inject()

    /**
     * Lazy because requireContext throws before the fragment is attached; it is first loaded when
     * the flash menu is toggled.
     */
    private val openAnim by lazy {
        AnimationUtils.loadAnimation(requireContext(), R.anim.open_flash_menu)
    }

    private val closeAnim by lazy {
        AnimationUtils.loadAnimation(
            requireContext(),
            R.anim.close_flash_menu
        )
    }

    /**
     * Null outside the view's lifetime; the `!!` uses in onViewCreated and toggleFlashMenu rely on
     * being called only while the view exists.
     */
    var binding: FragmentCameraBinding? = null

    // Set once navigation to the extraction screen has started, so it only happens once
    private var navigating: Boolean = false

    var imageCapture: ImageCapture? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return FragmentCameraBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, including a return to this screen from the back stack, not
        // just the first time.
        submissionViewModel.clearReceiptData()
        notificationUtil.cancelNotification(1)

        // Tied to viewLifecycleOwner so the callback is removed with the view; back always goes
        // home with receiptSubmitted = false instead of popping the stack.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().navigate(CustomCameraFragmentDirections.navigateCustomCameraToHome(receiptSubmitted = false))
                }
            }
        )

        // Added to the fragment's lifecycle, not the view's, so it spans view recreations.
        lifecycle.addObserver(firebaseObserver)

        // Bound to viewLifecycleOwner so the observer stops when the view is destroyed and no
        // longer touches a null binding.
        submissionViewModel.flashMode.observe(
            viewLifecycleOwner,
            FlashModeObserver(this)
        )

        binding!!.apply {
            galleryButton.setOnClickListener(CustomCameraClickListener2(this@CustomCameraFragment))
            flashButton.setOnClickListener(FlashButtonListener(this@CustomCameraFragment))
            fabAuto.setOnClickListener(CameraFlashClickListener(this@CustomCameraFragment))
            fabOn.setOnClickListener(FabOnListener(this@CustomCameraFragment))
            fabOff.setOnClickListener(CameraFlashClickListener2(this@CustomCameraFragment))
            infoButton.setOnClickListener(CustomCameraClickListener(this@CustomCameraFragment))
            pictureButton.setOnClickListener(CameraCaptureClickListener(this@CustomCameraFragment))
        }
    }

    /**
     * Pairs each requested permission with its result. For example, [CAMERA] with [DENIED] gives
     * [(CAMERA, false)]. That shows the dialog, and OK re-requests every permission in the list,
     * granted ones included. An empty result, such as a cancelled request, zips to nothing and
     * does nothing.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when(requestCode) {
            1 -> {
                if (activity != null) {
                    val groupedPermissions = permissions.zip(grantResults.toList())
                        .map { (permission, result) ->
                            permission to (result == PackageManager.PERMISSION_GRANTED)
                        }

                    if (groupedPermissions.any { !it.second }) {

                        showPermissionDialog {
                            requestPermissions(groupedPermissions.map { it.first }.toTypedArray(), 1)
                        }
                    }

                    // Granted permissions are handled even when the dialog was also shown, so a
                    // partial grant still starts the camera.
                    groupedPermissions.filter { it.second }
                        .map { it.first }.forEach {
                            when (it) {
                                Manifest.permission.CAMERA -> {
                                    startCamera()
                                }
                            }
                        }
                }
            }
            // Only the first result is checked, because openGallery and the dialog below request
            // READ_EXTERNAL_STORAGE alone.
            3 -> {
                when {
                    grantResults.isNotEmpty()
                            && grantResults[0] == PackageManager.PERMISSION_GRANTED -> {
                        openGallery()
                    }
                    else -> {
                        showPermissionDialog {
                            requestPermissions(
                                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                                3
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * resultCode is not checked. A cancelled pick carries no data, so the safe-call chain stops
     * there.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, returnData: Intent?) {
        when(requestCode) {
            2 -> returnData
                ?.data
                ?.let {

                    // An exception from opening the stream becomes ErrorGettingImage through Try,
                    // and leftIfNull turns a null stream into the same value. The Left is then
                    // dropped without notice.
                    Try {
                        context?.contentResolver?.openInputStream(it)
                    }.toEither { ErrorGettingImage }
                        .leftIfNull { ErrorGettingImage }
                        .map {
                            // `use` closes the stream once decoding finishes, whatever the
                            // outcome.
                            val bitmap = it.use { stream -> BitmapFactory.decodeStream(stream) }
                            navigateToExtraction(bitmap, true)
                        }
            }
        }
    }

    /**
     * Runs every time the fragment becomes visible, so the permission check and camera start
     * repeat after each return.
     */
    override fun onStart() {
        super.onStart()
        val permissions = listOf(Manifest.permission.CAMERA)

        activity?.let {
            // The first list holds permissions not yet granted. If CAMERA is denied, it is
            // requested with code 1 and startCamera waits for onRequestPermissionsResult.
            val (notGrantedPermissions, grantedPermissions) = permissions.partition { permission ->
                ContextCompat.checkSelfPermission(
                    it,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            }

            if (notGrantedPermissions.isNotEmpty()) {
                requestPermissions(notGrantedPermissions.toTypedArray(), 1)
            }

            grantedPermissions.forEach { permission ->
                when (permission) {
                    Manifest.permission.CAMERA -> {
                        startCamera()
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    /**
     * The positive button runs the given lambda, usually a new permission request. The custom
     * colour is applied to the dialog that show() returns.
     */
    fun showPermissionDialog(positiveButton: () -> Unit) {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.camera_need_permission)
            .setPositiveButton(
                android.R.string.ok,
                PositiveButtonClickListener(positiveButton)
            )
            .setNegativeButton(
                R.string.general_cancel,
                NegativeButtonClickListener
            )
            .setCancelable(true)
            .show()
            .setCustomColor(customizationSetting.primaryColor)
    }

    /**
     * ProcessCameraProvider.getInstance returns a future, and the binding runnable runs on the
     * main thread once the provider is ready. With no context, when detached, nothing happens.
     */
    fun startCamera() {
        context?.let {
            val cameraProviderFuture = ProcessCameraProvider.getInstance(it)

            cameraProviderFuture.addListener(
                CameraBindingRunnable(
                    cameraProviderFuture,
                    this@CustomCameraFragment
                ),
                ContextCompat.getMainExecutor(it)
            )
        }
    }

    /**
     * Both `when` blocks read the old menu state, so flipping isFlashMenuOpen has to stay last.
     * For example, a closed menu (false) makes the buttons visible and clickable, plays openAnim,
     * then sets the state to true.
     */
    fun toggleFlashMenu() {
        binding!!.apply {
            when {
                submissionViewModel.isFlashMenuOpen -> {
                    fabAuto.apply {
                        visibility = View.GONE
                        isClickable = false
                    }
                    fabOff.apply {
                        visibility = View.GONE
                        isClickable = false
                    }
                    fabOn.apply {
                        visibility = View.GONE
                        isClickable = false
                    }
                }
                else -> {
                    fabAuto.apply {
                        visibility = View.VISIBLE
                        isClickable = true
                    }
                    fabOff.apply {
                        visibility = View.VISIBLE
                        isClickable = true
                    }
                    fabOn.apply {
                        visibility = View.VISIBLE
                        isClickable = true
                    }
                }
            }

            when {
                submissionViewModel.isFlashMenuOpen -> {
                    fabAuto.startAnimation(closeAnim)
                    fabOn.startAnimation(closeAnim)
                    fabOff.startAnimation(closeAnim)
                }
                else -> {
                    fabAuto.startAnimation(openAnim)
                    fabOn.startAnimation(openAnim)
                    fabOff.startAnimation(openAnim)
                }
            }

            submissionViewModel.isFlashMenuOpen = !submissionViewModel.isFlashMenuOpen
        }
    }

    /**
     * Tints one flash option; FlashModeObserver greys all three, then darkens the selected one.
     * The same as tintButton in unnamed/CommonUtils.kt, which is left out of the build with the
     * library copies there.
     */
    fun applyCameraButtonTint(colorRes: Int, button: FloatingActionButton) {
        button.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), colorRes))
    }

    /**
     * With permission, it launches an image picker whose result comes back as code 2. Otherwise it
     * requests storage with code 3, and a grant there calls this method again.
     */
    fun openGallery() {
        when {
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED -> {
                val intent = Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                intent.type = "image/*"
                startActivityForResult(intent, 2)
            }
            else -> {
                requestPermissions(
                    arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE),
                    3
                )
            }
        }
    }


    /**
     * navigating is never reset in this class, so after the first call later captures, gallery
     * picks and analyzer results are ignored. The isRemoving check skips navigation while the
     * fragment is being torn down.
     */
    fun navigateToExtraction(bitmap: Bitmap, fromGallery: Boolean) {
        if (!navigating && !isRemoving) {
            navigating = true

            // The bitmap is handed to the shared view model before navigation, so it is already
            // there when the extraction destination is created.
            submissionViewModel.uploadImage(bitmap)

            CustomCameraFragmentDirections.navigateCustomCameraToExtractionFragment(fromGallery).also {
                findNavController().navigate(it)
            }

        }
    }

    /**
     * Feeds every analysis frame to QR detection after turning it upright by the frame's reported
     * rotation.
     */
    inner class ImageAnalyzer : ImageAnalysis.Analyzer {

        override fun analyze(image: ImageProxy) {
            submissionViewModel.tryToDetectQrCode(
                image.convertYUV42088ToBitmap().rotateImage(
                    image.imageInfo.rotationDegrees
                )
            )

            // CameraX does not deliver the next frame until this one is closed, so close must
            // follow the conversion and is needed on every path.
            image.close()
        }
    }

    /**
     * Left value for the gallery Either chain. It carries no data and is never inspected.
     */
    object ErrorGettingImage

    companion object
}
