package com.zenretix.customer.feature.more.termsandpolicy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import click.ToolbarClickListener
import com.zenretix.customer.databinding.FragmentCommonWebviewBinding
import dagger.hilt.android.AndroidEntryPoint
import helper.FirebaseAnalyticsHelper
import app.dialog.LoadingDialog
import javax.inject.Inject
import web.CommonWebViewClient
import webview.CommonWebViewArgs

@AndroidEntryPoint
class CommonWebViewFragment : Fragment() {

    private var binding: FragmentCommonWebviewBinding? = null

    private val navArgs: CommonWebViewArgs by navArgs()

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    @Inject
    lateinit var progressHelper: LoadingDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is held only between onCreateView and onDestroyView.
        val binding = FragmentCommonWebviewBinding.inflate(inflater)
        this.binding = binding
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Logged in onResume, so every return to this screen logs a new view.
        firebaseAnalyticsHelper.logScreenView(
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
        // Safe to assert here because onCreateView has already set the binding.
        binding!!.run {
            toolbar.titleText.text = navArgs.title
            webView.run {
                settings.javaScriptEnabled = true
                webViewClient = CommonWebViewClient(this@CommonWebViewFragment, 2)
                loadUrl(navArgs.url)
            }
            toolbar.firstIcon.setOnClickListener(ToolbarClickListener(this@CommonWebViewFragment, 25))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy so the fragment does not keep it after its view is
        // destroyed.
        binding = null
    }
}
