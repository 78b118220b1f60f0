/*
 * Shows a payment page in a WebView, loaded from the `url` navigation argument, and reports a
 * cancel back to the screen that opened it. The WebViewClient field catches any page navigation
 * whose host is "cancel". The system back button is handled too. Both paths call
 * finishWithCancelStatus, which posts a fragment result and pops this destination. Every other URL
 * loads normally inside the WebView.
 */
package com.zenretix.customer.feature.fomo_pay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentFomoPayWebviewBinding
import app.payment.webview.PayWebViewArgs

@AndroidEntryPoint
class FOMOPayWebViewFragment : Fragment() {
    private lateinit var binding: FragmentFomoPayWebviewBinding

    private val args : PayWebViewArgs by navArgs()

    /**
     * Kept as a field so that onViewCreated can attach this one instance through the qualified
     * `this@` reference.
     */
    private val webViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest?
        ): Boolean {
            // Only the host is compared, so any scheme or path with host "cancel" matches.
            // Returning true stops the WebView from loading it, while false lets it load. A null
            // request gives a null host and falls to false.
            return when (request?.url?.host) {
                "cancel" -> {
                    view.stopLoading()
                    view.clearHistory()
                    finishWithCancelStatus()
                    true
                }
                else -> false
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The lateinit binding is set here, and it must exist before onViewCreated reads it.
        FragmentFomoPayWebviewBinding.inflate(inflater, container, false).also { _binding ->
            binding = _binding
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.webView.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.useWideViewPort = true
            webViewClient = this@FOMOPayWebViewFragment.webViewClient
            loadUrl(args.url)
        }

        // Enabled from the start, so back always cancels the payment instead of stepping back
        // through the WebView's own history. Registering with viewLifecycleOwner removes the
        // callback when the view is destroyed.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishWithCancelStatus()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }
    fun finishWithCancelStatus() {
        val pair = "VALUE_FOMO_PAY_CANCEL_STATUS" to true
        // The result is set before popBackStack, so it is already pending under this key when the
        // previous destination's listener becomes active.
        setFragmentResult(
            "KEY_FOMO_PAY_RESULT",
            bundleOf(pair)
        )
        findNavController().popBackStack()
    }
}
