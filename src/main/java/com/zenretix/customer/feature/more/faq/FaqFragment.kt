package com.zenretix.customer.feature.more.faq

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.InjectableFragmentBase
import click.ToolbarClickListener
import com.zenretix.customer.R
import com.zenretix.customer.databinding.FragmentFaqBinding
import dev.chrisbanes.insetter.applyInsetter as configureWindowInsets
import faq.FaqAdapter
import kotlinx.coroutines.launch
import app.coroutine.PreferenceStorage
import app.device.viewBinding
import app.ui.BaseEventViewModel

class FaqFragment : InjectableFragmentBase(R.layout.fragment_faq, 9) {

    private val viewModelDelegate by viewModels<FaqViewModel>(
        ownerProducer = { this },
        factoryProducer = { defaultViewModelProviderFactory },
        extrasProducer = { defaultViewModelCreationExtras }
    )
    private val viewModel: FaqViewModel get() = viewModelDelegate
    override fun baseViewModel(): BaseEventViewModel = viewModel

    private val binding by viewBinding(FragmentFaqBinding::bind)

    private val faqItems = ArrayList<Any>()

    /**
     * lateinit: reading it before assignment throws.
     */
    lateinit var preferenceStorage: PreferenceStorage

    private var faqAdapter: FaqAdapter? = null

    override fun handleEvent(event: Any?) = Unit

    override val analyticsEvent: String get() = "FaqFragment"

    override val analyticsScreen: String get() = "FAQ"

    /**
     * The adapter outlives the view (nothing clears it in onDestroyView) and is dropped only here,
     * with the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        faqAdapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reuses the adapter kept from an earlier view, so returning from the back stack does not
        // rebuild it.
        if (faqAdapter == null) faqAdapter = FaqAdapter(0)
        binding.run {
            root.configureWindowInsets { }
            toolbar.titleText.text = getString(R.string.title_about_faq)
            recyclerView.run {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = faqAdapter
            }
        }
        lifecycleScope.launch {
            // Filled once from the cached master data's topics; the same list is submitted on
            // every view creation.
            if (faqItems.isEmpty()) faqItems.addAll(preferenceStorage.getMasterData()?.faq.orEmpty())
            faqAdapter?.submitList(faqItems)
        }
        binding.toolbar.firstIcon.setOnClickListener(ToolbarClickListener(this, 24))
    }
}
