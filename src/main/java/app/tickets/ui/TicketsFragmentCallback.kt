/*
 * Performs one of four TicketsFragment callbacks chosen by kind. Each kind casts the argument to
 * the type it expects: 0 a TicketSelection, 1 a ticket id, 2 a TicketParcel, and any other value a
 * Ticket. An argument of the wrong type throws ClassCastException.
 */
package app.tickets.ui

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment.Companion.findNavController
import com.zenretix.customer.feature.tickets.TicketsFragment
import com.zenretix.customer.models.TicketParcel
import com.zenretix.domain.type.models.ticket.Ticket
import kotlinx.coroutines.launch
import utils.navigateTo
import app.di.FreeTicketTncBottomSheetArgs

// kind selects which of the fragment's callbacks this instance performs.
class TicketsFragmentCallback(
    val fragment: TicketsFragment,
    val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val state = p1 as TicketSelection
                fragment.handleState(state)
            }
            1 -> {
                val ticketId = p1 as String
                // The id is posted as the expend_ticket result under key ticket_id before popping
                // back, so the result is set before the screen leaves.
                fragment.setFragmentResult("expend_ticket", bundleOf(Pair("ticket_id", ticketId)))
                findNavController(fragment).navigateUp()
            }
            2 -> {
                val parcel = p1 as TicketParcel
                fragment.navigateTo(
                    FreeTicketTncBottomSheetArgs(parcel),
                )
            }
            else -> {
                val ticket = p1 as Ticket
                val model = fragment.ticketsViewModel
                // Runs SendTicketParcel in the view model's scope, so the work is cancelled with
                // the view model. It passes a kind-2 callback, which navigates to the terms bottom
                // sheet when given a TicketParcel.
                model.viewModelScope.launch {
                    SendTicketParcel(model, ticket, TicketsFragmentCallback(fragment, 2), null).invokeSuspend(Unit)
                }
            }
        }
    }
}
