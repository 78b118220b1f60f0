/*
 * Shows a web page in a WebView, with the toolbar title and the URL taken from navigation
 * arguments. Dependencies are set in onAttach, and the binding exists only between onCreateView
 * and onDestroyView. onResume logs a screen view whose names depend on whether the title contains
 * "Terms". The toolbar's first icon gets a ToolbarClickListener.
 */
package com.zenretix.customer.feature.more.termsandpolicy

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import click.ToolbarClickListener
import com.zenretix.customer.databinding.FragmentCommonWebviewBinding
import dagger.hilt.android.AndroidEntryPoint
import app.dialog.AnalyticsTracker
import app.dialog.LoadingDialog
import app.di.ApplicationComponent
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Inject
import app.compat.insets.PageFinishedWebClient
import webview.CommonWebViewArgs

@AndroidEntryPoint
class CommonWebViewFragment : Fragment() {

    /**
     * Nullable so it can be released in onDestroyView; the !! in onViewCreated relies on
     * onCreateView having set it first.
     */
    private var binding: FragmentCommonWebviewBinding? = null

    private val navArgs: CommonWebViewArgs by navArgs()

    @Inject
    lateinit var firebaseAnalyticsHelper: AnalyticsTracker

    @Inject
    lateinit var progressHelper: LoadingDialog

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // No Hilt processor runs in this build: the fields are injected from the application's component.
        firebaseAnalyticsHelper = ApplicationComponent.analyticsTracker((context.applicationContext as GeneratedComponentManager<*>).generatedComponent() as ApplicationComponent)
        progressHelper = LoadingDialog()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, so the container's layout params are not applied at inflate
        // time.
        val binding = FragmentCommonWebviewBinding.inflate(inflater)
        this.binding = binding
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        firebaseAnalyticsHelper.logScreen(
            when (navArgs.title.contains("Terms")) {
                true -> "TNC"
                else -> "PRIVACY_POLICY"
            },
            when (navArgs.title.contains("Terms")) {
                true -> "TermsAndConditionsFragment"
                else -> "PrivacyPolicyFragment"
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.run {
            toolbar.titleText.text = navArgs.title
            webView.run {
                // JavaScript is enabled and the client is set before loadUrl, so both apply to the
                // first page load.
                settings.javaScriptEnabled = true
                webViewClient = PageFinishedWebClient()
                loadUrl(navArgs.url)
            }
            toolbar.firstIcon.setOnClickListener(ToolbarClickListener(this@CommonWebViewFragment, 25))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the view hierarchy, including the WebView, be collected
        // while the fragment itself stays alive, for example on the back stack.
        binding = null
    }
}
