/*
 * Lets the customer pick a specific stylist at an outlet and passes that choice on to the summary
 * screen. Stylists are requested through the view model, and the results come back as events in
 * handleEvent, which fills the adapter, toggles the empty state and shows errors. Confirming
 * copies the ticket purchase data, adds the stylist's id and an extra summary line, then
 * navigates. Three flags carry state across view rebuilds: loading is skipped while paused, a
 * pending summary is reopened once the view returns, and the list animation runs only for the
 * first result.
 */
package com.zenretix.customer.feature.queue.stylist

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.InjectableFragmentBase
import app.device.runLayoutAnimation
import app.device.viewBinding
import app.queue.stylist.ActionChooseMyStylistToSummary
import app.summary.showSummary
import app.queue.stylist.ChooseMyStylistFragmentArgs
import app.queue.stylist.ChooseStylistClickListener
import app.queue.stylist.StylistEvent as ChooseStylistEvent
import app.queue.stylist.EmptyAction
import app.queue.stylist.InsetsApplier
import app.queue.stylist.SelectStylistCoroutine
import app.queue.stylist.StylistAdapter
import app.queue.stylist.StylistBindingBinder
import app.queue.stylist.StylistFragmentAction
import app.queue.stylist.StylistsResult
import app.queue.stylist.ToggleStylistFailure
import app.queue.stylist.ToggleStylistSuccess
import app.ui.BaseEventViewModel
import dev.chrisbanes.insetter.applyInsetter as applyWindowInsets
import com.zenretix.customer.R
import com.zenretix.customer.models.SummaryPriceData
import kotlinx.coroutines.launch

class ChooseMyStylistFragment :
    InjectableFragmentBase(R.layout.fragment_choose_my_stylist, 13) {

    val binding by viewBinding(StylistBindingBinder.BINDER)
    /**
     * Scoped to this fragment, so the selected stylist outlives a rebuilt view.
     */
    val viewModel by viewModels<ChooseMyStylistViewModel>()
    val args by navArgs<ChooseMyStylistFragmentArgs>()
    override val analyticsScreen: String
        get() = "CHOOSE_STYLIST"
    override val analyticsEvent: String
        get() = "ChooseMyStylistFragment"
    override fun baseViewModel(): BaseEventViewModel = viewModel
    /**
     * Created on first use and kept for the fragment's whole life, so a rebuilt view gets the same
     * adapter; the cast throws if the built object is not a StylistAdapter.
     */
    val stylistAdapter by lazy { StylistFragmentAction(1, this)() as StylistAdapter }

    var isViewPaused = false
    /**
     * Set by confirmStylist and consumed once by the next onViewCreated.
     */
    var isViewRequestingSummaryUpdate = false
    /**
     * Counts results that ran the layout animation; only the first result per fragment instance
     * does.
     */
    var numberOfTimeStylistUpdate = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.applyWindowInsets(InsetsApplier.APPLY_INSETS)
        binding.toolbar.titleText.text = getString(R.string.choose_my_stylist)
        binding.rvStylist.adapter = stylistAdapter
        binding.rvStylist.layoutManager = LinearLayoutManager(binding.root.context)
        // Next starts enabled only if the view model already holds a selection.
        binding.btnNext.isEnabled = viewModel.selectedStylist != null
        if (isViewRequestingSummaryUpdate) {
            isViewRequestingSummaryUpdate = false
            // Shows the list from the arguments, which never gains the stylist line, because
            // confirmStylist adds that line to a copy.
            showSummary(args.ticketPurchaseData.summaryPriceList)
        }
        binding.toolbar.firstIcon.setOnClickListener(ChooseStylistClickListener(this, 0))
        binding.btnNext.setOnClickListener(ChooseStylistClickListener(this, 1))
        loadStylists()
    }

    override fun handleEvent(event: Any?) {
        // Any event that is not a StylistEvent, including null, makes this cast throw.
        when (val stylistEvent = event as ChooseStylistEvent) {
            is StylistsResult -> {
                // An empty result shows the empty message and hides both the on-duty label and
                // Next.
                binding.tvEmptyStylist.isVisible = stylistEvent.stylists.isEmpty()
                binding.lbStylistOnDuty.isVisible = stylistEvent.stylists.isNotEmpty()
                binding.btnNext.isVisible = stylistEvent.stylists.isNotEmpty()
                stylistAdapter.submitList(stylistEvent.stylists)
                // The list animates only for the first result, not when a toggle reloads it.
                if (numberOfTimeStylistUpdate < 1) {
                    binding.rvStylist.runLayoutAnimation()
                    numberOfTimeStylistUpdate += 1
                }
            }
            is ToggleStylistSuccess -> loadStylists()
            is ToggleStylistFailure ->
                showDialog(
                    stylistEvent.title,
                    stylistEvent.message,
                    Pair(
                        getString(R.string.action_okay),
                        EmptyAction.EMPTY_ACTION_ALT
                    )
                ).show(childFragmentManager, "ErrorDialog")
        }
    }

    fun loadStylists() {
        // Not while paused: a view recreated on the way back keeps its list until onResume.
        if (!isViewPaused) {
            // Without an outlet id nothing is requested and the list stays as it was.
            args.ticketPurchaseData.outletId?.let { outletId ->
                val model = viewModel
                // Runs in the view model's scope, so the request is not tied to the view's
                // lifecycle.
                model.viewModelScope.launch { model.SelectStylistCoroutine(outletId) }
            }
        }
    }

    fun confirmStylist() {
        isViewRequestingSummaryUpdate = true
        // The stylist line goes on a copy, so confirming again after going back adds no second one.
        val updatedSummaryPriceList = args.ticketPurchaseData.summaryPriceList.toMutableList().let {
            // With no selection the stylist name is empty and addOnStylistId below is null.
            val stylistName = viewModel.selectedStylist?.name ?: ""
            it.add(
                SummaryPriceData(
                    name = getString(R.string.stylist_name_with_stylist_label, stylistName),
                    price = args.specificStylistPrice.toDouble()
                )
            )
            it
        }
        // copy keeps every other purchase field and replaces only the stylist id and the summary
        // list.
        val updatedTicketPurchaseData = args.ticketPurchaseData.copy(
            addOnStylistId = viewModel.selectedStylist?.id,
            summaryPriceList = updatedSummaryPriceList
        )
        val action = ActionChooseMyStylistToSummary(updatedTicketPurchaseData)
        findNavController().navigate(action)
    }

    override fun onPause() {
        super.onPause()
        isViewPaused = true
    }

    /**
     * Lets loadStylists run again; onResume does not itself reload.
     */
    override fun onResume() {
        super.onResume()
        isViewPaused = false
    }

}
