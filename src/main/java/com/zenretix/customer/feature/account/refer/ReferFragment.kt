package com.zenretix.customer.feature.account.refer

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.account.InjectableFragmentBase
import app.binding.ToolbarBinding
import app.refer.ReferClickListener
import app.ui.BaseEventViewModel
import com.zenretix.customer.R

/** Refer a friend: shares the app's download link; back returns to the account tab. */
class ReferFragment : InjectableFragmentBase(R.layout.fragment_refer, 4) {

    private val viewModel by viewModels<ReferViewModel>()

    /** The app's store page, the link that the share button sends. */
    lateinit var downloadUrl: String

    override fun baseViewModel(): BaseEventViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        downloadUrl = getString(R.string.refer_download_url, requireContext().packageName)
        val toolbar = ToolbarBinding.bindToolbar(view.findViewById(R.id.toolbar))
        toolbar.titleText.text = getString(R.string.label_account_refer)
        toolbar.firstIcon.setOnClickListener(ReferClickListener(this, 0))
        view.findViewById<View>(R.id.btnShare).setOnClickListener(ReferClickListener(this, 1))
    }
}
