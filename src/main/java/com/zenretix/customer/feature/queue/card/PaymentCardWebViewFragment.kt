/*
 * Hosts a card-linking web page: the URL from the navigation arguments loads in a WebView with
 * JavaScript and DOM storage on, and pageClient watches page loads. When a page finishes at the
 * fixed success address, the fragment pops the back stack; the toolbar icon does the same. System
 * back presses go to BackPressCallback(true), registered against the view lifecycle so it is
 * removed with the view.
 */
package com.zenretix.customer.feature.queue.card

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zenretix.customer.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentPaymentCardWebviewBinding
import payment.BackPressCallback
import app.payment.webview.PayWebViewArgs as PaymentCardWebViewFragmentArgs

@AndroidEntryPoint
class PaymentCardWebViewFragment : Fragment() {

    private val args: PaymentCardWebViewFragmentArgs by navArgs()
    /**
     * As an inner class it calls the fragment's findNavController, so it needs the fragment still
     * attached when a page finishes.
     */
    private val pageClient = webViewClient()
    private lateinit var binding: FragmentPaymentCardWebviewBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPaymentCardWebviewBinding.inflate(inflater)
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.titleText.text = getString(R.string.action_add_card)
        binding.webView.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = pageClient
            loadUrl(args.url)
        }

        binding.toolbar.firstIcon.setOnClickListener {
            findNavController().popBackStack()
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressCallback(true))
    }

    inner class webViewClient: WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // The finished URL must match exactly, so an added query string or trailing slash does
            // not count as success.
            if(url == "https://queueing.example/success_card_linking") {
                findNavController().popBackStack()
            }
        }
    }
}
