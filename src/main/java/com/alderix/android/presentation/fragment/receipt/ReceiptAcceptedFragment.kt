/*
 * Shows the image of a receipt whose UUID arrives as a navigation argument. onCreateView inflates
 * the binding, and onViewCreated then tints the loading view, makes the toolbar the activity's
 * action bar and derives the image URL from the UUID. It then queues a Coil request that draws
 * straight into the image view. A successful load hides the loading view, while a failure shows a
 * generic error toast and navigates back. The binding exists only between onCreateView and
 * onDestroyView, so every `binding!!` here assumes the view is alive.
 */
package com.alderix.android.presentation.fragment.receipt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil.Coil
import coil.request.ImageRequest
import coil.request.ImageResult
import com.alderix.android.R
import com.alderix.android.data.model.Receipt
import com.alderix.android.databinding.FragmentReceiptAcceptedBinding
import com.alderix.android.presentation.extension.imageUrl
import com.alderix.android.presentation.extension.refresh
import com.alderix.android.presentation.extension.setCustomColor
import com.alderix.android.presentation.presentationmodel.customization.EmployerCustomizationSetting
import org.koin.android.ext.android.inject

class ReceiptAcceptedFragment : Fragment() {

    private val employerCustomization by inject<EmployerCustomizationSetting>()
    private val args: ReceiptAcceptedFragmentArgs by navArgs()
    /**
     * Set in onCreateView and cleared in onDestroyView so the fragment does not keep views after
     * they are destroyed.
     */
    private var binding: FragmentReceiptAcceptedBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentReceiptAcceptedBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.loading.apply {
            // The loading view is disabled and tinted with the employer's primary color. Further
            // down it is shown and hidden only through refresh calls.
            isEnabled = false
            setCustomColor(employerCustomization.primaryColor)
        }

        binding!!.toolbar.apply {
            setNavigationIcon(R.drawable.ic_back)
            (activity as AppCompatActivity).setSupportActionBar(this)
            (activity as AppCompatActivity).supportActionBar?.title = null
            setNavigationOnClickListener {
                // Navigate back
                findNavController().navigateUp()
            }
        }

        val receiptUUID = args.receiptUuid
        // A Receipt is built with only the UUID set, so the imageUrl extension can derive the URL
        // from it. All other fields keep their defaults.
        val statementUrl = Receipt(uuid = receiptUUID).imageUrl

        // The listener callbacks below use this binding captured now, not the field, which may be
        // null by the time they run.
        val currentBinding = binding!!
        currentBinding.loading.refresh(true)
        val imageLoader = Coil.imageLoader(currentBinding.receiptImage.context)
        val imageRequest = ImageRequest.Builder(currentBinding.receiptImage.context)
            .data(statementUrl)
            .target(currentBinding.receiptImage)
            .crossfade(true)
            .listener(object : ImageRequest.Listener {
                // A cancelled request changes nothing, so the loading view stays in its current
                // state.
                override fun onCancel(request: ImageRequest) {}

                // Any load failure shows the generic unknown-error message and leaves the screen,
                // so the user never sees an empty image.
                override fun onError(request: ImageRequest, throwable: Throwable) {
                    Toast.makeText(
                        context,
                        resources.getString(R.string.general_errorUnknown),
                        Toast.LENGTH_LONG
                    ).show()
                    findNavController().navigateUp()
                }

                override fun onStart(request: ImageRequest) {}

                // Only success turns the loading view off, which ends the refresh(true) set before
                // the request was queued.
                override fun onSuccess(request: ImageRequest, metadata: ImageResult.Metadata) {
                    currentBinding.loading.refresh(false)
                }
            })
            .build()
        imageLoader.enqueue(imageRequest)
    }
    companion object {
       const val defaultValue = 0
    }
}
