/*
 * Shows a web page in a WebView under a toolbar, with the URL taken from navigation arguments.
 * Creation binds the toolbar and the WebView by hand. Once the view exists, the fragment hides the
 * host activity's bottom navigation, pads the root below the status bar, sets the title and loads
 * the page. The toolbar's first icon navigates back up.
 */
package com.zenretix.customer.feature.more.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base2.BaseAppFragment
import app.binding.ToolbarBinding
import app.binding.WebViewBinding
import app.compat.insets.UrlViewModel
import app.ui.BaseEventViewModel
import com.zenretix.customer.R
import com.zenretix.customer.entry.main.MainActivity
import androidx.viewbinding.ViewBindings
import dagger.hilt.android.AndroidEntryPoint
import app.payment.ViewInsets

@AndroidEntryPoint
class AboutFragment : BaseAppFragment<Nothing>() {

    private val viewModel: AboutViewModel by viewModels()

    /**
     * Navigation arguments, read lazily on first use; its url is the page loaded below.
     */
    private val urlViewModel: UrlViewModel by navArgs()

    private var _binding: WebViewBinding? = null
    private val binding get() = _binding!!

    override fun baseViewModel(): BaseEventViewModel = viewModel

    override fun handleEvent(event: Nothing) {
    }

    override fun logTag(): String = "AboutFragment"

    override fun getScreenName(): String = "ABOUT"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_about, null, false)
        // Holds the ID to report if a required child is missing: the toolbar first, then the web
        // view once the toolbar has been found.
        var missingId = R.id.toolbar
        val toolbarView = ViewBindings.findChildViewById<View>(view, R.id.toolbar)
        if (toolbarView != null) {
            val toolbar = ToolbarBinding.bindToolbar(toolbarView)
            val webView = ViewBindings.findChildViewById<WebView>(view, R.id.webView)
            if (webView != null) {
                val root = view as LinearLayout
                _binding = WebViewBinding(root, toolbar, webView, 0)
                return root
            }
            missingId = R.id.webView
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assumes the host is MainActivity, or the cast throws. INVISIBLE hides the bar but keeps
        // its space in the layout.
        val bottomNav: View = (activity as MainActivity).binding.bottomNav
        bottomNav.visibility = View.INVISIBLE

        // Only the top padding changes: a status bar inset of 24 px gives a top padding of 24 px,
        // and the other sides keep their values.
        ViewInsets.applyWindowInsets(binding.rootView) { root, insets ->
            root.updatePadding(
                top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            )
        }

        val toolbar = binding.header
        toolbar.titleText.text = getString(R.string.title_about_kcuts)

        val webView = binding.webview
        // Pages loaded here can run JavaScript.
        webView.settings.javaScriptEnabled = true

        // With a client set, links followed inside the page load in this WebView instead of being
        // handed to another app.
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
            }
        }

        webView.loadUrl(urlViewModel.url)

        toolbar.firstIcon.setOnClickListener {
            findNavController().navigateUp()
        }
    }
}
