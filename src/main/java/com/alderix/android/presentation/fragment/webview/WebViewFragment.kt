/*
 * Shows a page given by navigation arguments in a WebView, with a toolbar title, a close button
 * and a data protection button whose visibility follows an argument. Before the observer is
 * registered, onViewCreated hands the argument's tracking value to it. It then either hides the
 * progress indicator when there is no URL, or calls loadWebView. loadWebView turns on JavaScript,
 * starts the load and installs a client that hides the progress indicator when the page finishes
 * or the main frame fails. onDestroyView destroys the WebView before dropping the binding.
 */
package com.alderix.android.presentation.fragment.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import com.alderix.android.R
import com.alderix.android.databinding.FragmentWebviewBinding
import com.alderix.android.presentation.extension.hide
import com.alderix.android.presentation.extension.show
import com.alderix.android.presentation.lifecycleobservers.FirebaseConfigureViewLifecycleObserver
import org.koin.android.ext.android.inject
import unnamed.WebViewBackClickListener
import unnamed.WebViewDataProtectionClickListener

class WebViewFragment : Fragment() {

    private val args: WebViewFragmentArgs by navArgs()
    private var binding: FragmentWebviewBinding? = null
    private val firebaseObserver: FirebaseConfigureViewLifecycleObserver by inject()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentWebviewBinding.inflate(inflater, container, false)
        return binding!!.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The WebView is destroyed while the binding still references it, because the binding is
        // the only handle to it and is cleared on the next line.
        binding!!.webView.destroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // customTrackingViews is assigned on the injected observer before it is added, so the
        // observer already holds this screen's tracking value when the lifecycle starts calling
        // it.
        lifecycle.addObserver(firebaseObserver.apply { customTrackingViews = args.trackingValue })

        val webOverlayLoadingBinding = binding!!

        // Covers both null and "" (empty). Nothing is loaded, so onPageFinished never runs, and
        // the progress indicator has to be hidden here instead.
        if (args.url.isNullOrEmpty()) {
            binding!!.webProgress.hide()
        } else {
            loadWebView()
        }

        webOverlayLoadingBinding.apply {
            btnDataProtectionSettings.show(args.isDataProtection)
            btnDataProtectionSettings.setOnClickListener(WebViewDataProtectionClickListener(btnDataProtectionSettings))
            toolbarTitle.text = args.title
            webToolBar.menu
            closeButton.setOnClickListener(WebViewBackClickListener(this@WebViewFragment))
        }
    }

    /**
     * Reads binding!!, so it may only be called while the view exists, between onCreateView and
     * onDestroyView.
     */
    fun loadWebView() {
        val webView = binding!!.webView
        webView.settings.javaScriptEnabled = true
        args.url?.let { webView.loadUrl(it) }
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                // Fires for each finished page, including later link navigations, and hides the
                // progress indicator each time.
                binding!!.webProgress.hide()
            }

            // This overload fires for any failed resource, not only the main page. Only a failed
            // main page hides the progress and shows the no-internet message.
            override fun onReceivedError(
                view: WebView, request: WebResourceRequest,
                error: WebResourceError,
            ) {
                if (!request.isForMainFrame) return
                binding!!.webProgress.hide()
                Snackbar.make(binding!!.root,
                    R.string.general_errorNoInternet,
                    Snackbar.LENGTH_SHORT)
                    .show()
            }

            // Loads every requested URL in this same WebView and returns true to mark the
            // navigation handled, so followed links stay inside this screen.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }
        }
    }

    companion object {
        const val UNSET_VALUE = 0
    }
}
