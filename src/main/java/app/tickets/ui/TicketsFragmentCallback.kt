package app.tickets.ui

import androidx.fragment.app.k0_2
import com.zenretix.customer.feature.tickets.TicketsFragment
import com.zenretix.customer.models.TicketParcel
import com.zenretix.domain.type.models.ticket.Ticket
import coroutine.launch
import ext.bundleOf
import ext.findNavController
import ext.navigateTo
import ext.viewModelScope
import app.di.FreeTicketTncBottomSheetArgs

// kind selects which of the fragment's callbacks this instance performs.
class TicketsFragmentCallback(
    val fragment: TicketsFragment,
    val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // Each branch casts p1 to the type its kind expects. Every kind other than 0 to 2 falls
        // into the else branch and is treated as a Ticket.
        when (kind) {
            0 -> {
                val state = p1 as ObserverLambda
                fragment.handleState(state)
            }
            1 -> {
                val ticketId = p1 as String
                k0_2.b(bundleOf(Pair("ticket_id", ticketId)), fragment, "expend_ticket")
                findNavController(fragment).q()
            }
            2 -> {
                val parcel = p1 as TicketParcel
                navigateTo(
                    fragment,
                    FreeTicketTncBottomSheetArgs(parcel),
                )
            }
            else -> {
                val ticket = p1 as Ticket
                val model = fragment.ticketsViewModel
                // The last argument is the bit mask of parameters left at their defaults.
                launch(
                    viewModelScope(model),
                    null,
                    0,
                    SendTicketParcel(model, ticket, TicketsFragmentCallback(fragment, 2), null),
                    3,
                )
            }
        }
    }
}
