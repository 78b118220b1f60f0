/*
 * Lists FAQ entries from the cached master data in a RecyclerView. The adapter lives in a nullable
 * field that is cleared with the view and rebuilt in onViewCreated. faqItems outlives the view and
 * is read from preferenceStorage only while it is empty, so later view creations resubmit the same
 * list. The toolbar's first icon gets a ToolbarClickListener.
 */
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

    /**
     * Held at fragment scope, so it survives view recreation; if the master data or its faq list
     * is null, nothing is added and the read is retried on the next view creation.
     */
    private val faqItems = ArrayList<Any>()

    /**
     * Must be set before the coroutine in onViewCreated reads it, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var preferenceStorage: PreferenceStorage

    private var faqAdapter: FaqAdapter? = null

    override fun handleEvent(event: Any?) = Unit

    override val analyticsEvent: String get() = "FaqFragment"

    override val analyticsScreen: String get() = "FAQ"

    /**
     * The adapter is dropped with the view in onDestroyView, and again here with the fragment.
     */
    override fun onDestroyView() {
        faqAdapter = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        faqAdapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Builds a new adapter for each view, since the previous one is dropped with its view.
        if (faqAdapter == null) faqAdapter = FaqAdapter(0)
        binding.run {
            root.configureWindowInsets { }
            toolbar.titleText.text = getString(R.string.title_about_faq)
            recyclerView.run {
                // A new LinearLayoutManager is built for each view, since one layout manager
                // cannot be attached to two RecyclerViews.
                layoutManager = LinearLayoutManager(requireContext())
                adapter = faqAdapter
            }
        }
        // lifecycleScope belongs to the fragment, not its view, so the coroutine can outlive the
        // current view; the safe call on faqAdapter then makes the submit a no-op once the adapter
        // has been cleared.
        lifecycleScope.launch {
            // Filled once from the cached master data's topics; the same list is submitted on
            // every view creation.
            if (faqItems.isEmpty()) faqItems.addAll(preferenceStorage.getMasterData()?.faq.orEmpty())
            faqAdapter?.submitList(faqItems)
        }
        binding.toolbar.firstIcon.setOnClickListener(ToolbarClickListener(this, 24))
    }
}
