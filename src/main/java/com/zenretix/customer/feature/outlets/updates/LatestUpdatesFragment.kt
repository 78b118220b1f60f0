/*
 * Shows an outlet's latest updates: a paged banner of ActiveBelviVia slides with a tab indicator
 * above a list of Promotions, plus error and flash deal dialogs. LatestUpdatesViewModel holds the
 * data as LiveData; both observers and handleEvent feed the same handleUpdate, which picks the
 * action by event type. Loading starts from onResume only while the view model's isFirstLoad is
 * true: refreshUpdates first, then loadUpdates from its callback, and loading turns false when
 * loadUpdates calls back. A flash deal's Join opens the join-queue screen with a payload built
 * from the deal.
 */
package com.zenretix.customer.feature.outlets.updates

import android.content.Context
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
import app.brivatro.BrivaTroAdapter
import app.di.ApplicationComponent
import app.insets.applyInsets
import com.zenretix.customer.models.BrivaTroUIModel
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Inject
import kotlinx.coroutines.launch
import latestupdates.ActiveBrivaTroWithAmount
import latestupdates.ActiveBelviVia
import latestupdates.ErrorState
import latestupdates.LatestUpdatesAdapter
import latestupdates.LatestUpdatesEvent
import latestupdates.LatestUpdatesFragmentArgs
import latestupdates.Promotions
import latestupdates.ActionLatestUpdatesToJoinQueue
import latestupdates.UpdatesFactory
import latestupdates.loadUpdates
import latestupdates.refreshUpdates
import com.zenretix.customer.models.JoinQueuePayload
import com.zenretix.domain.type.models.promotion.PromotionOrArticle
import app.dialog.LoadingDialog

@AndroidEntryPoint
class LatestUpdatesFragment : BaseAppFragment<LatestUpdatesEvent>() {
    override val analyticsEvent: String
        get() = "LatestUpdatesFragment"
    override val analyticsScreen: String
        get() = "LATEST_UPDATES"
    val viewModel: LatestUpdatesViewModel by viewModels()

    override fun baseViewModel() = viewModel

    @Inject
    lateinit var progressHelper: LoadingDialog

    private var binding: LatestUpdatesBinding? = null
    /**
     * Navigation arguments are read lazily; outletId is taken from them in onResume.
     */
    private val outletIdLazy by navArgs<LatestUpdatesFragmentArgs>()
    /**
     * Both adapters are created on first use, in onViewCreated, and cast from the factory's
     * result; a different type throws ClassCastException at that point.
     */
    private val bannerAdapter by lazy { UpdatesFactory(this, 0)() as BrivaTroAdapter }
    private val updatesAdapter by lazy { UpdatesFactory(this, 1)() as LatestUpdatesAdapter }
    /**
     * A fragment field, so it outlives the view; a recreated view uses the last count to set tab
     * visibility before new slides arrive.
     */
    private var slideCount = 0
    private var brivaTroDialog: BrivaTroDialog? = null

    override fun handleEvent(event: LatestUpdatesEvent) {
        handleUpdate(event)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Requires the application to be a GeneratedComponentManager whose component is
        // ApplicationComponent; otherwise the casts throw.
        firebaseAnalyticsHelper = ApplicationComponent.analyticsTracker((context.applicationContext as GeneratedComponentManager<*>).generatedComponent() as ApplicationComponent)
        progressHelper = LoadingDialog()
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
            // The flag lives in the view model, so coming back from the back stack or a rotation
            // does not load again.
            model.isFirstLoad = false
            model.loading.value = true
            // Only defined here; it runs from refreshUpdates' callback, so loadUpdates starts only
            // after that callback.
            val loadBelviVia = {
                model.viewModelScope.launch { model.loadUpdates(outletId) { model.loading.value = false } }
            }
            model.viewModelScope.launch {
                model.refreshUpdates(outletId) { loadBelviVia() }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Drops the dialog reference; the binding was already cleared in onDestroyView.
     */
    override fun onDestroy() {
        super.onDestroy()
        brivaTroDialog = null
        binding = null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with the fragment itself, not viewLifecycleOwner, as lifecycle owner.
        progressHelper.observeLoading(this, viewModel.loading)
        // Only the top padding follows the insets; the other sides keep their current padding.
        binding!!.root.applyInsets { insetView, insets ->
            insetView.setPadding(insetView.paddingLeft, insets.top, insetView.paddingRight, insetView.paddingBottom)
        }
        binding!!.toolbar.labelText.text = getString(R.string.label_latest_updates)
        // With slideCount 1 the indicator is hidden; with 3 it shows.
        binding!!.tlBoarding.isVisible = slideCount > 1
        binding!!.rvUpdates.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = updatesAdapter
        }
        binding!!.slider.adapter = bannerAdapter
        // The configure callback is empty, so the tabs get no text or icon; there is one tab per
        // slider page.
        TabLayoutMediator(
            binding!!.tlBoarding,
            binding!!.slider
        ) { _, _ -> }.attach()
        binding!!.toolbar.firstIcon.setOnClickListener { findNavController().navigateUp() }
        // slides carries ActiveBelviVia for the banner and belviVia carries Promotions for the
        // list; both go through handleUpdate.
        viewModel.slides.observe(viewLifecycleOwner) { handleUpdate(it) }
        viewModel.promotions.observe(viewLifecycleOwner) { handleUpdate(it) }
    }

    fun handleUpdate(event: LatestUpdatesEvent) {
        when (event) {
            is ErrorState -> {
                val string = getString(R.string.action_okay)
                // The dialog has one button, labelled with action_okay, whose action does nothing.
                showErrorDialog(event.title, event.message, Pair(string, {}))
            }
            is Promotions -> {
                updatesAdapter.submitList(event.promotions as List<PromotionOrArticle>)
            }
            is ActiveBelviVia -> {
                val belviVia = event.belviVia
                slideCount = belviVia.size
                // An empty list hides the slider and tabs and leaves the adapter's previous slides
                // in place.
                binding!!.slider.isVisible = belviVia.isNotEmpty()
                binding!!.tlBoarding.isVisible = slideCount > 1
                if (belviVia.isNotEmpty()) bannerAdapter.submitList(belviVia)
            }
            is ActiveBrivaTroWithAmount -> {
                // Each event builds a new dialog and replaces the held reference; it is shown in
                // the child fragment manager under the tag "flash-deal-dialog".
                BrivaTroDialog().apply {
                    brivaTroDialog = this
                    val brivaTro = event.brivaTroUIModel
                    // Join in the dialog leads to handleLoginEvent with the same deal.
                    eventHandler = {
                        this@LatestUpdatesFragment.handleLoginEvent(brivaTro)
                    }
                    setDealData(brivaTro, event.amount)
                    brivaTroDialog!!.show(
                        this@LatestUpdatesFragment.childFragmentManager,
                        "flash-deal-dialog"
                    )
                }
            }
        }
    }

    /** The flash deal dialog's Join: the outlet's queue at the deal's price (latest_updates_to_join_queue). */
    private fun handleLoginEvent(brivaTro: BrivaTroUIModel) {
        findNavController().navigate(
            ActionLatestUpdatesToJoinQueue(JoinQueuePayload(brivaTro.outletId, brivaTro.id, null, false, brivaTro.ticketPrice, brivaTro.tnc))
        )
    }
}
