package com.zenretix.customer.feature.queue

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import base.VBFragment
import com.zenretix.customer.R
import com.zenretix.customer.models.SummaryPriceData
import com.zenretix.customer.models.TicketPurchaseData
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentJoinQueueBinding
import extensions.onClick
import formatting.toDollarFormat
import javax.inject.Inject
import progress.ProgressMaker
import state.ScreenState
import tickets.JoinQueueTicketsBottomSheet
import tickets.TicketBottomSheetData

@AndroidEntryPoint
class JoinQueueFragment : VBFragment<JoinQueueEvent>() {

    override val fragmentName: String
        get() = "JoinQueueFragment"
    override val screenName: String
        get() = "JOIN_THE_QUEUE"
    override val viewModel: JoinQueueViewModel by viewModels()

    @Inject
    lateinit var progressHelper: ProgressMaker

    private var _binding: FragmentJoinQueueBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private var ticketPrice: Double = 0.0
    private var payAmount: Double = 0.0
    private var skipQueueSelected: Boolean = false
    private var preferredStylistSelected: Boolean = false
    private var expressPassPrice: Double = 0.0
    private var preferredStylistPrice: Double = 0.0

    // set once the screen is left, so coming back keeps the current ticket summary
    private var wasPaused: Boolean = false
    private var ticketsBottomSheet: JoinQueueTicketsBottomSheet? = null

    private val args: JoinQueueFragmentArgs by navArgs()
    private val selectedTickets = arrayListOf<SummaryPriceData>()
    private val summaryPriceItems: ArrayList<SummaryPriceData> = arrayListOf()
    /**
     * Always 1. A purchase from this screen is sent as a single ticket.
     */
    private val ticketQuantity: Int = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentJoinQueueBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.flPay.onClick(JoinQueueCallback.JoinQueue)

        // progress stateFlow
        progressHelper.launchAndCollectIn(this, viewModel.progress)

        // setup initial value
        with(binding) {
            layoutTicket.lbValidOn.text = getString(R.string.valid_on)
            tvPriceSkipQueue.text = getString(R.string.price_with_plus_dollar_sign, expressPassPrice.toDollarFormat())
            tvPricePreferredStylist.text = getString(R.string.price_with_plus_dollar_sign, preferredStylistPrice.toDollarFormat())
        }

        // update pay button
        updatePayButton(payAmount)

        // setup skip queue
        if (!skipQueueSelected) {
            with(binding) {
                ivCbSkipQueue.setImageDrawable(ContextCompat.getDrawable(root.context, R.drawable.ic_check_off))
            }
        } else {
            with(binding) {
                ivCbSkipQueue.setImageDrawable(ContextCompat.getDrawable(root.context, R.drawable.ic_check_on))
            }
        }

        // setup preferred stylist
        if (!preferredStylistSelected) {
            with(binding) {
                ivCbStylist.setImageDrawable(ContextCompat.getDrawable(root.context, R.drawable.ic_check_off))
            }
        } else {
            with(binding) {
                ivCbStylist.setImageDrawable(ContextCompat.getDrawable(root.context, R.drawable.ic_check_on))
            }
        }

        with(binding.toolbar) {
            tvToolbarTitle.text = getString(R.string.action_join_the_queue)
            clToolbarRoot.setBackgroundResource(R.color.bg_alice_blue)
            ibBack.setOnClickListener { onClickToolbar() }
        }

        binding.lbNumberOfTicket.clNumberOfTicket.setOnClickListener { viewModel.showTickets() }

        binding.btnPay.setOnClickListener { submitPurchase() }

        with(binding) {
            // toggles the skip queue add-on
            rlSkipQueue.setOnClickListener {
                skipQueueSelected = !skipQueueSelected
                if (skipQueueSelected) {
                    // Example: ticketPrice 20.0 and expressPassPrice 5.0 give 25.0 when selected.
                    // Deselecting subtracts 5.0 again, giving 20.0.
                    payAmount = ticketPrice + expressPassPrice
                    ivCbSkipQueue.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_check_on))
                } else {
                    payAmount -= expressPassPrice
                    ivCbSkipQueue.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_check_off))
                }
                updatePayButton(payAmount)
            }

            // toggles the preferred stylist add-on
            rlStylist.setOnClickListener {
                preferredStylistSelected = !preferredStylistSelected
                if (preferredStylistSelected) {
                    payAmount = ticketPrice + preferredStylistPrice
                    ivCbStylist.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_check_on))
                } else {
                    payAmount -= preferredStylistPrice
                    ivCbStylist.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_check_off))
                }
                updatePayButton(payAmount)
            }
        }

        // A new sheet is built for every view. onItemClicked points back at this fragment, which
        // is why onDestroy detaches it.
        ticketsBottomSheet = JoinQueueTicketsBottomSheet()
        with(ticketsBottomSheet) {
            this?.isCancelable = true
            this?.onItemClicked = ::onSelected
        }

        viewModel.listTickets(args.joinQueuePayload.outletId)
    }

    override fun onPause() {
        super.onPause()
        // Nothing here resets this flag, so it stays true for the rest of this fragment instance's
        // life.
        wasPaused = true
    }

    override fun onDestroyView() {
        // Cleared before super so the destroyed view hierarchy is not kept alive by this fragment.
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the shared ScreenState when this screen goes away for good, not merely when its
        // view is destroyed.
        ScreenState.isActive = false
        ScreenState.current = null
        // Empties the sheet's lists and drops its adapter and callback, so nothing it holds still
        // reaches this fragment.
        ticketsBottomSheet?.let { sheet ->
            sheet.selectedItems.clear()
            sheet.listItems.clear()
            sheet.adapter?.let { adapter ->
                adapter.items.clear()
                adapter.isSelected = false
            }
            sheet.adapter = null
            sheet.onItemClicked = null
        }
        ticketsBottomSheet = null
    }

    override fun handleEvent(event: JoinQueueEvent) {
        when (event) {
            is JoinQueueEvent.SuccessMessage -> showSuccessDialog(
                event.resTitle,
                event.resMsg,
                Pair(getString(R.string.action_okay), CommonTypeNavigation.NONE)
            )

            is JoinQueueEvent.SwitchToJourneyPage -> {
                val outlet = event.outlet
                // id, name and unitNo must be non-null or this throws. A missing base price is
                // passed on as "0".
                findNavController().navigate(
                    ActionJoinQueueToJourneyPage(
                        outlet.id!!,
                        outlet.name!!,
                        outlet.unitNo!!,
                        outlet.baseTicketPrice ?: "0",
                        event.journeyId
                    )
                )
            }

            is JoinQueueEvent.LoadTicketInfo -> {
                val joinQueuePayload = args.joinQueuePayload
                with(binding.layoutTicket) {
                    llRoot.visibility = View.VISIBLE
                    // flash deals keep the price from the payload
                    val basePrice =
                        if (!joinQueuePayload.isNormal && joinQueuePayload.brivaTroId != null) {
                            joinQueuePayload.ticketPrice
                        } else {
                            event.outlet.baseTicketPrice?.toDouble() ?: 0.0
                        }
                    ticketPrice = basePrice
                    tvTicketAddress.text = getString(
                        R.string.lbl_name_and_unit_no,
                        event.outlet.name,
                        event.outlet.unitNo
                    )
                    tvDate.text = viewModel.getCurrentDateRange()
                    // non-normal tickets get the highlighted background
                    if (!joinQueuePayload.isNormal) {
                        binding.clRoot.setBackgroundResource(R.color.bg_alice_blue)
                    }
                    tvTicketPrice.text =
                        getString(R.string.price_with_dollar_sign, ticketPrice.toDollarFormat())
                    // After the first pause this block is skipped for good, so a returning view
                    // keeps selectedTickets, summaryPriceItems and payAmount as the user left
                    // them, and only the labels above are refreshed.
                    if (!wasPaused) {
                        selectedTickets.clear()
                        val displayName = event.outlet.name
                        val price = ticketPrice
                        val item = SummaryPriceData(
                            ticketName = displayName!!,
                            originalPrice = price,
                        )
                        selectedTickets.add(item)
                        summaryPriceItems.clear()
                        summaryPriceItems.addAll(selectedTickets)
                        payAmount = ticketPrice
                        updatePayButton(payAmount)
                    }
                }
            }

            is JoinQueueEvent.ShowSkipQueue -> {
                binding.rlSkipQueue.isVisible = event.canSkipQueue
            }

            is JoinQueueEvent.ShowingAddOns -> {
                with(binding) {
                    lbAddOns.isVisible = false
                    svAddOns.isVisible = false
                }
            }

            is JoinQueueEvent.ShowAddOns -> {
                // The add-ons section is shown only for normal payloads. Each row is hidden when
                // its price is null, and in that case the stored price is left unchanged.
                binding.lbAddOns.isVisible = args.joinQueuePayload.isNormal
                binding.svAddOns.isVisible = args.joinQueuePayload.isNormal

                binding.rlSkipQueue.isVisible = event.skipTheQueuePrice != null
                event.skipTheQueuePrice?.let {
                    expressPassPrice = it
                    binding.tvPriceSkipQueue.text =
                        getString(R.string.price_with_plus_dollar_sign, it.toDollarFormat())
                }

                binding.rlStylist.isVisible = event.preferredStylistPrice != null
                event.preferredStylistPrice?.let {
                    preferredStylistPrice = it
                    binding.tvPricePreferredStylist.text =
                        getString(R.string.price_with_plus_dollar_sign, it.toDollarFormat())
                }
            }

            is JoinQueueEvent.ShowTicket -> {
                // Relies on onViewCreated having created the sheet, and throws if ShowTicket
                // arrives after onDestroy has nulled it.
                ticketsBottomSheet!!.let { sheet ->
                    val items = event.items
                    // Clear current items and update with the latest list
                    sheet.listItems.apply {
                        clear()
                        addAll(items)
                    }
                    sheet.show(childFragmentManager, "join-queue-bottom-sheet")
                }
            }

            else -> {}
        }
    }

    private fun onSelected(data: TicketBottomSheetData) {
        binding.layoutTicket.apply {
            tvTicketAddress.text = getString(
                R.string.lbl_name_and_unit_no,
                data.ticket.name,
                data.ticket.unitNo
            )

            // The pay amount uses baseTicketPrice, but the summary item below records
            // originalTicketPrice, so the two can differ for the same ticket.
            ticketPrice = data.ticket.baseTicketPrice?.toDouble() ?: 0.0
            // sets up base price
            tvTicketPrice.text = getString(R.string.price_with_dollar_sign, ticketPrice.toDollarFormat())
            // Picking a ticket resets payAmount to the bare ticket price, while both add-on flags
            // keep their current state.
            payAmount = ticketPrice

            // selectedTickets is replaced only while the preferred stylist add-on is off.
            if (!preferredStylistSelected) {
                selectedTickets.clear()
                val displayNameTicket = data.ticket.name
                val price = data.ticket.originalTicketPrice?.toDouble() ?: 0.0
                val item = SummaryPriceData(
                    ticketName = displayNameTicket!!,
                    originalPrice = price,
                )
                selectedTickets.add(item)
            }
            updatePayButton(payAmount)

        }
    }

    private fun onClickToolbar() {
        findNavController().popBackStack()
    }

    private fun submitPurchase() {
        viewModel.purchaseLoading = false
        val data = TicketPurchaseData(
            args.joinQueuePayload.outletId,
            null,
            args.joinQueuePayload.brivaTroId,
            args.joinQueuePayload.oneForOneDealId,
            null,
            skipQueueSelected,
            ticketQuantity,
            null,
            selectedTickets,
            termAndConditions = args.joinQueuePayload.tnc
        )
        // The stylist price goes on as a string built with Double.toString, so 5.0 becomes "5.0".
        val directions: NavDirections = if (preferredStylistSelected)
            ActionJoinQueueToAddOns(data, preferredStylistPrice.toString())
        else
            ActionJoinQueueWithoutAddOn(data)

        findNavController().navigate(directions)
    }

    private fun updatePayButton(payAmount: Double) {
        // The first $ is a literal dollar sign and the second opens the template, so the text
        // reads "Pay $" followed by the formatted amount.
        val paymentText = "Pay $${payAmount.toDollarFormat()}"
        binding.btnPay.text = paymentText
    }

}
