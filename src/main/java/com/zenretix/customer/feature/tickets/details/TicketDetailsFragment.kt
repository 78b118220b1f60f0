/*
 * Shows the details of one ticket. onViewCreated wires the toolbar and button listeners, ties the
 * loading dialog to the view model's uiState, and starts loadTicketDetails with the ticketId from
 * the navigation arguments. The view model answers with an event. An ErrorState becomes a dialog
 * with a single okay action. A TicketDetails event is bound field by field into the inflated
 * layout by handleEvent. The binding exists only from onCreateView to onDestroyView, so
 * handleEvent and onViewCreated depend on running inside that span.
 */
package com.zenretix.customer.feature.tickets.details

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.ui.animation.hideView
import app.base2.BaseAppFragment
import com.checkout.base.model.CardScheme
import com.zenretix.customer.R
import com.zenretix.customer.databinding.FragmentTicketDetailsBinding
import com.zenretix.domain.type.models.account.result.Brand
import com.zenretix.domain.type.models.ticket.Ticket
import config.AppConfig
import app.di.ApplicationComponent
import app.payment.ViewInsets
import app.ui.BaseEventViewModel
import app.ui.ticketdetails.TicketDetailsClickListener
import app.ui.ticketdetails.TicketDetailsFragmentArgs
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.AndroidEntryPoint
import app.tickets.ui.ErrorState
import app.tickets.ui.TicketDetails
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.dialog.LoadingDialog

@AndroidEntryPoint
class TicketDetailsFragment : BaseAppFragment<Any>() {

    /**
     * Scoped to this fragment through viewModels(), so the same instance survives configuration
     * changes; baseViewModel exposes it to BaseAppFragment.
     */
    val viewModel by viewModels<TicketDetailsViewModel>()
    @Inject
    lateinit var progressHelper: LoadingDialog
    /**
     * Non-null only from onCreateView until onDestroyView; each binding!! below throws if it is
     * reached outside that span.
     */
    private var binding: FragmentTicketDetailsBinding? = null
    private val navArgs: TicketDetailsFragmentArgs by navArgs()
    /**
     * Holds the ticket from the latest TicketDetails event and is cleared together with the
     * binding in onDestroyView.
     */
    @JvmField var ticket: Ticket? = null

    companion object {
        const val ZERO = 0
    }

    override val analyticsEvent: String
        get() = TicketDetailsFragment::class.java.simpleName

    override val analyticsScreen: String
        get() = "TICKET_DETAILS"

    override fun baseViewModel(): BaseEventViewModel = viewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Takes the analytics tracker from the application's generated Hilt component; the casts
        // need the Application to be a GeneratedComponentManager whose component is an
        // ApplicationComponent, otherwise a ClassCastException is thrown.
        firebaseAnalyticsHelper = ApplicationComponent.analyticsTracker((context.applicationContext as GeneratedComponentManager<*>).generatedComponent() as ApplicationComponent)
        // Replaces whatever instance injection put in progressHelper during super.onAttach; this
        // LoadingDialog is the one that observeLoading later binds to uiState.
        progressHelper = LoadingDialog()
    }

    override fun handleEvent(event: Any) {
        when (event) {
            is ErrorState -> {
                // The okay action pairs the label with an empty lambda, so pressing it runs no
                // code of its own.
                val action =
                    Pair(getString(R.string.action_okay), {})
                showErrorDialog(title = event.title, message = event.message, positiveAction = action)
            }

            is TicketDetails -> {
                ticket = event.ticket
                binding!!.run {
                    // The root is made visible only here, so an ErrorState never reveals the
                    // content.
                    llRoot.visibility = View.VISIBLE
                    lyTicket.apply {
                        tvTicketName.text = getString(
                            R.string.lbl_name_and_unit_no,
                            event.ticket.outletName,
                            event.ticket.outletUnitNumber
                        )

                        tvDateLabel.text = AppConfig.getStatusText(requireContext(), event.ticket.status)
                        tvValidTillDate.text = event.ticket.dateValidTill

                        val tvInQueue = tvInQueue
                        tvInQueue.hideView()

                        // tvPrice is only ever made visible here and never hidden, so for a free
                        // ticket it keeps its layout visibility; tvFree below is set in both
                        // cases.
                        if (!event.ticket.isFreeTicket) {
                            tvPrice.visibility = View.VISIBLE
                            tvPrice.text = getString(
                                R.string.price_with_dollar_sign,
                                event.ticket.price
                            )
                        }
                        tvFree.visibility = if (event.ticket.isFreeTicket) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }

                        groupAddOns.visibility = if (event.ticket.addOns != null) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }

                        icon.setBackgroundResource(R.drawable.ic_stylist_used)
                        bgImageView.setBackgroundResource(2131231016)
                    }

                    tvTicketSerialNo.text =
                        getString(R.string.lbl_ticket_serial_no, event.ticket.ticketNumber)
                    tvOutletName.text = event.ticket.outletName
                    // Falls back to the add-ons' preferred stylist when stylistName is null, blank
                    // or "-". For example, stylistName "-" with preferred stylist "A" shows "A",
                    // and with no add-ons the text stays "-".
                    tvStylist.text =
                        getString(
                            R.string.stylist_name_with_stylist_label,
                            if (event.ticket.stylistName.isNullOrBlank() || event.ticket.stylistName == "-")
                                event.ticket.addOns?.preferredStylist?.name ?: "-"
                            else
                                event.ticket.stylistName
                        )

                    // Runs after the assignment inside lyTicket.apply, so this value is the one
                    // that stands: a ticket without add-ons gets INVISIBLE, which still reserves
                    // the group's space.
                    lyTicket.groupAddOns.visibility = if (event.ticket.addOns == null) {
                        View.INVISIBLE
                    } else {
                        View.VISIBLE
                    }

                    // A priority queue together with a non-blank preferred stylist id picks the
                    // combined message, a priority queue alone picks the express-pass message, and
                    // a stylist alone picks the choose-my-stylist message. tvExpressPass is shown
                    // only in the first two cases. When neither option is set, tvAddOns is left
                    // unchanged.
                    event.ticket.addOns?.let { addOns ->
                        if (addOns.isPriorityQueue == true &&
                            !addOns.preferredStylist?.id.isNullOrBlank()
                        ) {
                            tvExpressPass.visibility = View.VISIBLE
                            lyTicket.tvAddOns.text =
                                binding!!.root.context.getString(R.string.message_express_pass_choose_my_stylist)
                        } else if (addOns.isPriorityQueue == true) {
                            tvExpressPass.visibility = View.VISIBLE
                            lyTicket.tvAddOns.text =
                                binding!!.root.context.getString(R.string.message_express_pass)
                        } else if (!addOns.preferredStylist?.id.isNullOrBlank()) {
                            lyTicket.tvAddOns.text =
                                binding!!.root.context.getString(R.string.message_choose_my_stylist)
                        }
                    }

                    // Each breakdown price line is hidden when its amount is null, blank or
                    // exactly "0", so "5" shows and "0" hides; the text is set either way.
                    event.ticket.transaction?.breakdown?.let {
                        binding?.tvPreferredStylistPrice?.run {
                            visibility = if (it.preferredStylist.isNullOrBlank())
                                View.GONE
                            else if (it.preferredStylist == "0")
                                View.GONE else View.VISIBLE
                        }

                        binding?.tvPriorityQueuePrice?.run {
                            visibility = if (it.priorityQueue.isNullOrBlank())
                                View.GONE
                            else if (it.priorityQueue == "0")
                                View.GONE else View.VISIBLE
                        }

                        binding?.tvPreferredStylistPrice?.text = getString(
                            R.string.price_with_dollar_sign,
                            it.preferredStylist
                        )

                        binding?.tvPriorityQueuePrice?.text = getString(
                            R.string.price_with_dollar_sign,
                            it.priorityQueue
                        )
                    }

                    // With no transaction breakdown the base price falls back to the ticket price,
                    // so the base and total lines then show the same figure.
                    tvBaseTicketPrice.text = getString(
                        R.string.price_with_dollar_sign,
                        event.ticket.transaction?.breakdown?.baseTicketPrice ?: event.ticket.price
                    )

                    tvTotalPrice.text = getString(R.string.price_with_dollar_sign, event.ticket.price)

                    // The payment group is shown only when the transaction carries a payment
                    // method, and that same method fills the last four digits and the card icon
                    // below.
                    groupPaymentMethod.visibility = if (event.ticket.transaction?.paymentMethod != null) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                    event.ticket.transaction?.paymentMethod?.let { paymentMethod ->
                        tvAccountNo.text = getString(R.string.payment_card_no_last_4, paymentMethod.last4)
                        // Each listed Brand maps to its CardScheme icon, with AMEX going to
                        // AMERICAN_EXPRESS; any other brand gets a fixed drawable id.
                        when (paymentMethod.brand) {
                            Brand.VISA -> ivPaymentType.setImageDrawable(
                                ContextCompat.getDrawable(requireContext(), CardScheme.VISA.imageId)
                            )
                            Brand.MASTERCARD -> ivPaymentType.setImageDrawable(ContextCompat.getDrawable(requireContext(), CardScheme.MASTERCARD.imageId))
                            Brand.JCB -> ivPaymentType.setImageDrawable(ContextCompat.getDrawable(requireContext(), CardScheme.JCB.imageId))
                            Brand.AMEX -> ivPaymentType.setImageDrawable(ContextCompat.getDrawable(requireContext(), CardScheme.AMERICAN_EXPRESS.imageId))
                            Brand.DISCOVER -> ivPaymentType.setImageDrawable(ContextCompat.getDrawable(requireContext(), CardScheme.DISCOVER.imageId))
                            Brand.DINERS_CLUB -> ivPaymentType.setImageDrawable(ContextCompat.getDrawable(requireContext(), CardScheme.DINERS_CLUB.imageId))
                            else -> ivPaymentType.setImageDrawable(ContextCompat.getDrawable(requireContext(), 2131231302))
                        }
                    }
                    // These flags drive the two buttons that onViewCreated wires with listener
                    // codes 1 and 2.
                    btnRate.visibility = if (event.ticket.canRateTicket) View.VISIBLE else View.GONE
                    btnJoinLuckyDraw.visibility = if (event.ticket.canJoinLuckyDraw) View.VISIBLE else View.GONE
                }

            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pads the root by the system bar insets so the content clears the status and navigation
        // bars; this needs onCreateView to have set the binding.
        ViewInsets.applyWindowInsets(binding!!.root) { root, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            root.updatePadding(top = systemBars.top, bottom = systemBars.bottom)
        }

        // Registered with this fragment as owner before the load starts, so the dialog follows the
        // true and false that loadTicketDetails posts around the repository call.
        progressHelper.observeLoading(this, viewModel.uiState)

        binding!!.lyToolbar.run {
            titleText.text = requireContext().getString(R.string.title_ticket_details)
            // Every click goes through TicketDetailsClickListener with this fragment and an int
            // code: 0 for the toolbar's first icon, 1 for rate and 2 for the lucky draw.
            firstIcon.setOnClickListener(TicketDetailsClickListener(this@TicketDetailsFragment, 0))
        }

        binding!!.btnRate.setOnClickListener(TicketDetailsClickListener(this, 1))
        binding!!.btnJoinLuckyDraw.setOnClickListener(TicketDetailsClickListener(this, 2))

        val ticketViewModel = viewModel
        val ticketId = navArgs.ticketId
        // Launched in the view model's scope, so the request is not cancelled with the view.
        // Because this runs on every onViewCreated, coming back from the back stack loads the
        // ticket again.
        ticketViewModel.viewModelScope.launch {
            ticketViewModel.loadTicketDetails(ticketId)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both are dropped along with the view so the layout is not held past its lifetime; the
        // next onCreateView inflates a fresh binding.
        ticket = null
        binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with the fragment's own layoutInflater and not attached to container; the
        // returned root becomes the fragment's view.
        binding =
            FragmentTicketDetailsBinding.inflate(layoutInflater)
        return binding?.root!!
    }
}
