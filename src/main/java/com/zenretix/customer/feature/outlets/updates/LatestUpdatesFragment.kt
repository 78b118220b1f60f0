package com.zenretix.customer.feature.outlets.updates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.base2.BaseAppFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.zenretix.customer.R
import com.zenretix.customer.feature.home.brivaTro.BrivaTroDialog
import dagger.hilt.android.AndroidEntryPoint
import databinding.LatestUpdatesBinding
import app.card.internal.CardListItemDecoration
import app.brivatro.BrivaTroAdapter
import insets.applyInsets
import javax.inject.Inject
import kotlinx.coroutines.launch
import latestupdates.ActiveBrivaTroWithAmount
import latestupdates.ActiveBelviVia
import latestupdates.ErrorState
import latestupdates.LatestUpdatesAdapter
import latestupdates.LatestUpdatesEvent
import latestupdates.LatestUpdatesFragmentArgs
import latestupdates.Promotions
import app.dialog.LoadingDialog

@AndroidEntryPoint
class LatestUpdatesFragment : BaseAppFragment<LatestUpdatesEvent>() {
    override val analyticsEvent: String
        get() = "LatestUpdatesFragment"
    override val analyticsScreen: String
        get() = "LATEST_UPDATES"
    override val viewModel: LatestUpdatesViewModel by viewModels()

    @Inject
    lateinit var progressHelper: LoadingDialog

    private var binding: LatestUpdatesBinding? = null
    /**
     * navArgs reads the arguments lazily on first access, and that fails if no outletId was
     * passed.
     */
    private val outletIdLazy by navArgs<LatestUpdatesFragmentArgs>()
    private val bannerAdapter by lazy { BrivaTroAdapter() }
    private val updatesAdapter by lazy { LatestUpdatesAdapter() }
    private var slideCount = 0
    private var brivaTroDialog: BrivaTroDialog? = null

    override fun handleEvent(event: LatestUpdatesEvent) {
        handleUpdate(event)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return LatestUpdatesBinding.inflate(layoutInflater).also {
            binding = it
        }.root
    }

    override fun onResume() {
        super.onResume()
        val model = viewModel
        val outletId = outletIdLazy.outletId
        // Updates are only loaded on the first resume
        if (model.isFirstLoad) {
            model.isFirstLoad = false
            model.loading.value = true
            val loadBelviVia = {
                model.brivaTroRepository.loadBelviVia(outletId)
            }
            // Promotions load first, and flash deals only after loadPromotions returns. Because
            // the coroutine runs in the view model's scope, loading carries on if the fragment is
            // destroyed.
            model.viewModelScope.launch {
                model.promotionRepository.getActivePromotions(outletId)
                loadBelviVia()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        brivaTroDialog = null
        binding = null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressHelper.observeLoading(this, viewModel.loading)
        // Only the top inset is applied, keeping the toolbar below the status bar while the other
        // sides keep their padding.
        binding!!.root.applyInsets { insetView, insets ->
            insetView.setPadding(insetView.paddingLeft, insets.top, insetView.paddingRight, insetView.paddingBottom)
        }
        binding!!.toolbar.labelText.text = getString(R.string.label_latest_updates)
        binding!!.tlBoarding.isVisible = slideCount > 1
        binding!!.rvUpdates.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = updatesAdapter
            addItemDecoration(CardListItemDecoration(this@LatestUpdatesFragment))
        }
        binding!!.slider.adapter = bannerAdapter
        // The empty tab callback gives one untitled tab per slider page, used as a page indicator.
        TabLayoutMediator(
            binding!!.tlBoarding,
            binding!!.slider
        ) { _, _ -> }.attach()
        binding!!.toolbar.firstIcon.setOnClickListener { findNavController().navigateUp() }
        // slides carries ActiveBelviVia for the banner and belviVia carries Promotions for the
        // list; both go through handleUpdate.
        viewModel.slides.observe(viewLifecycleOwner) { handleUpdate(it) }
        viewModel.belviVia.observe(viewLifecycleOwner) { handleUpdate(it) }
    }

    fun handleUpdate(event: LatestUpdatesEvent) {
        when (event) {
            is ErrorState -> {
                val string = getString(R.string.action_okay)
                showErrorDialog(event.title, event.message, Pair(string, {}))
            }
            is Promotions -> {
                updatesAdapter.refresh(event.items)
            }
            is ActiveBelviVia -> {
                val belviVia = event.belviVia
                // For example, 3 deals show the slider and tabs, 1 deal shows only the slider, and
                // 0 hides both and leaves the adapter's earlier items in place.
                slideCount = belviVia.size
                binding!!.slider.isVisible = belviVia.isNotEmpty()
                binding!!.tlBoarding.isVisible = slideCount > 1
                if (belviVia.isNotEmpty()) bannerAdapter.refresh(belviVia)
            }
            is ActiveBrivaTroWithAmount -> {
                BrivaTroDialog().apply {
                    // The dialog is kept in a field until onDestroy and is shown under the tag
                    // "flash-deal-dialog".
                    brivaTroDialog = this
                    val brivaTro = event.brivaTro
                    eventHandler = { isSuccessful ->
                        this@LatestUpdatesFragment.handleLoginEvent(brivaTro, isSuccessful)
                    }
                    setDealData(brivaTro, event.amount)
                    brivaTroDialog!!.show(
                        childFragmentManager,
                        "flash-deal-dialog"
                    )
                }
            }
        }
    }

}
