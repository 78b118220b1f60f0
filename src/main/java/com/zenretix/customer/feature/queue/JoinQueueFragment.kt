package com.zenretix.customer.feature.queue

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.base2.BaseAppFragment
import app.di.ApplicationComponent
import app.dialog.LoadingDialog
import app.format.PriceFormatter
import app.join.queue.JoinQueueBottomSheet
import app.queue.ActionJoinQueueToChooseMyStylist
import app.queue.ActionJoinQueueToMultiJoinQueue
import app.queue.ActionJoinQueueToSummary
import app.queue.AddOnPrices
import app.queue.CheckExpressPass
import app.queue.ErrorMessage
import app.queue.GoToGetOneMoreQNoPage
import app.queue.JoinQueueFragmentArgs
import app.queue.JoinQueueState
import app.queue.OutletDetails
import app.queue.QueueButtonClickListener
import app.queue.UnusedTickets
import app.queue.runJoinQueueSteps
import app.ui.BaseEventViewModel
import com.zenretix.customer.R
import com.zenretix.customer.models.TicketParcel
import com.zenretix.customer.models.SummaryPriceData
import com.zenretix.customer.models.TicketPurchaseData
import com.zenretix.domain.type.models.ticket.Ticket
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.internal.GeneratedComponentManager
import databinding.FragmentJoinQueueBinding
import kotlinx.coroutines.launch
import mappers.TicketMapper

@AndroidEntryPoint
class JoinQueueFragment : BaseAppFragment<JoinQueueState>() {

    override val analyticsEvent: String
        get() = "JoinQueueFragment"
    override val analyticsScreen: String
        get() = "JOIN_THE_QUEUE"
    val viewModel: JoinQueueViewModel by viewModels()

    lateinit var progressHelper: LoadingDialog

    override fun onAttach(context: Context) {
        super.onAttach(context)
        firebaseAnalyticsHelper = ApplicationComponent.analyticsTracker((context.applicationContext as GeneratedComponentManager<*>).generatedComponent() as ApplicationComponent)
        progressHelper = LoadingDialog()
    }

    override fun baseViewModel(): BaseEventViewModel = viewModel

    private var _binding: FragmentJoinQueueBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private var ticketPrice: Double = 0.0
    private var payAmount: Double = 0.0
    @JvmField
    var skipQueueSelected: Boolean = false
    private var preferredStylistSelected: Boolean = false
    @JvmField
    var expressPassPrice: Double = 0.0
    private var preferredStylistPrice: Double = 0.0

    // set once the screen is left after the summary is built, so coming back keeps the current
    // ticket summary
    private var wasPaused: Boolean = false
    /** The user's unused tickets at this outlet, as the view model last listed them. */
    private val unusedTickets = arrayListOf<Ticket>()
    /** The unused tickets chosen in the sheet (Next). */
    private val chosenTickets = arrayListOf<TicketParcel>()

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

        // progress stateFlow
        progressHelper.observeLoading(this, viewModel.loading)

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
            titleText.text = getString(R.string.action_join_the_queue)
            root.setBackgroundResource(R.color.bg_alice_blue)
            firstIcon.setOnClickListener { onClickToolbar() }
        }

        binding.lbNumberOfTicket.clNumberOfTicket.setOnClickListener { showUnusedTickets() }
        // "+" asks for more tickets: the several-tickets page, once the outlet is loaded.
        binding.lbNumberOfTicket.btnPlus.setOnClickListener(QueueButtonClickListener(this, 1))

        binding.btnPay.setOnClickListener(QueueButtonClickListener(this, 2))

        with(binding) {
            // toggles the skip queue add-on
            rlSkipQueue.setOnClickListener {
                skipQueueSelected = !skipQueueSelected
                if (skipQueueSelected) {
                    // Example: ticketPrice 20.0 and expressPassPrice 5.0 give 25.0 when selected.
                    // Deselecting subtracts 5.0 again, giving 20.0.
                    payAmount += expressPassPrice
                    ivCbSkipQueue.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_check_on))
                    // The express pass is a line of the summary, as in SelectionClickListener.
                    selectedTickets.add(SummaryPriceData(getString(R.string.express_pass_strictly_non_refundable), expressPassPrice))
                } else {
                    payAmount -= expressPassPrice
                    selectedTickets.removeAt(selectedTickets.lastIndex)
                    ivCbSkipQueue.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_check_off))
                }
                updatePayButton(payAmount)
            }

            // toggles the preferred stylist add-on
            rlStylist.setOnClickListener {
                preferredStylistSelected = !preferredStylistSelected
                if (preferredStylistSelected) {
                    payAmount += preferredStylistPrice
                    ivCbStylist.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_check_on))
                } else {
                    payAmount -= preferredStylistPrice
                    ivCbStylist.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_check_off))
                }
                updatePayButton(payAmount)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch { runJoinQueueSteps(viewModel, args.joinQueuePayload.outletId) }
    }

    override fun onPause() {
        super.onPause()
        // Set only once the ticket summary exists. Nothing here resets this flag, so it stays true
        // for the rest of this fragment instance's life.
        wasPaused = wasPaused || selectedTickets.isNotEmpty()
    }

    override fun onDestroyView() {
        // Cleared before super so the destroyed view hierarchy is not kept alive by this fragment.
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        unusedTickets.clear()
    }

    override fun handleEvent(event: JoinQueueState) {
        when (event) {
            is ErrorMessage -> showErrorDialog(
                event.title,
                event.message,
                Pair(getString(R.string.action_okay)) { null }
            )

            is GoToGetOneMoreQNoPage -> {
                val outlet = event.outlet
                // id, name and unitNo must be non-null or this throws. A missing base price is
                // passed on as "0".
                findNavController().navigate(
                    ActionJoinQueueToMultiJoinQueue(
                        outlet.id!!,
                        outlet.name!!,
                        outlet.unitNo!!,
                        outlet.baseTicketPrice ?: "0",
                        event.validOnDate
                    )
                )
            }

            is OutletDetails -> {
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
                    tvDate.text = JoinQueueViewModel.getTodayDate()
                    // non-normal tickets get the highlighted background
                    if (!joinQueuePayload.isNormal) {
                        binding.clRoot.setBackgroundResource(R.color.bg_alice_blue)
                    }
                    tvTicketPrice.text =
                        getString(R.string.price_with_dollar_sign, ticketPrice.toDollarFormat())
                    // After the first pause with a built summary this block is skipped for good,
                    // so a returning view keeps selectedTickets, summaryPriceItems and payAmount as
                    // the user left them, and only the labels above are refreshed.
                    if (!wasPaused) {
                        selectedTickets.clear()
                        val displayName = event.outlet.name
                        val price = ticketPrice
                        val item = SummaryPriceData(
                            name = displayName!!,
                            price = price,
                        )
                        selectedTickets.add(item)
                        summaryPriceItems.clear()
                        summaryPriceItems.addAll(selectedTickets)
                        payAmount = ticketPrice
                        updatePayButton(payAmount)
                    }
                }
            }

            is CheckExpressPass -> {
                binding.rlSkipQueue.isVisible = event.status
            }

            is AddOnPrices -> {
                // The add-ons section is shown only for normal payloads. Each row is hidden when
                // its price is null, and in that case the stored price is left unchanged.
                binding.lbAddOns.isVisible = args.joinQueuePayload.isNormal
                binding.svAddOns.isVisible = args.joinQueuePayload.isNormal

                binding.rlSkipQueue.isVisible = event.expressPass != null
                event.expressPass?.let {
                    expressPassPrice = it
                    binding.tvPriceSkipQueue.text =
                        getString(R.string.price_with_plus_dollar_sign, it.toDollarFormat())
                }

                binding.rlStylist.isVisible = event.specificStylistPrice != null
                event.specificStylistPrice?.let {
                    preferredStylistPrice = it
                    binding.tvPricePreferredStylist.text =
                        getString(R.string.price_with_plus_dollar_sign, it.toDollarFormat())
                }
            }

            is UnusedTickets -> {
                // Clear current items and update with the latest list
                unusedTickets.apply {
                    clear()
                    @Suppress("UNCHECKED_CAST")
                    addAll(event.tickets as List<Ticket>)
                }
                binding.lbNumberOfTicket.tvNumberOfTicket.text =
                    getString(R.string.number_of_unused_tickets, unusedTickets.size)
            }

            else -> {}
        }
    }

    private fun onClickToolbar() {
        findNavController().popBackStack()
    }

    fun submitPurchase() {
        // The unused tickets chosen in the sheet join the queue as they are, when no add-on is chosen.
        val chosen = chosenTickets.takeIf { !skipQueueSelected && !preferredStylistSelected }.orEmpty()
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
            isUnusedTicket = chosen.isNotEmpty(),
            ticketIds = chosen.map { it.id },
            tnc = args.joinQueuePayload.tnc
        )
        // The stylist price goes on as a string built with Double.toString, so 5.0 becomes "5.0".
        val directions: NavDirections = if (preferredStylistSelected)
            ActionJoinQueueToChooseMyStylist(data, preferredStylistPrice.toString())
        else
            ActionJoinQueueToSummary(data)

        findNavController().navigate(directions)
    }

    /** The user's unused tickets at this outlet in the sheet; Next keeps the chosen ones. */
    private fun showUnusedTickets() {
        JoinQueueBottomSheet().apply {
            ticketParcels.addAll(unusedTickets.map(TicketMapper::toTicketParcel))
            onSelect = { chosenTickets.clear(); chosenTickets.addAll(it); dismiss() }
        }.show(childFragmentManager, "join-queue-bottom-sheet")
    }

    private fun Double.toDollarFormat(): String = PriceFormatter.formatPrice(this)

    private fun updatePayButton(payAmount: Double) {
        // The first $ is a literal dollar sign and the second opens the template, so the text
        // reads "Pay $" followed by the formatted amount.
        val paymentText = "Pay $${payAmount.toDollarFormat()}"
        binding.btnPay.text = paymentText
    }

    companion object {
        /** Read by the screen's click listeners (QueueButtonClickListener). */
        @JvmField
        val DEFAULT_INDEX = 0
    }
}
