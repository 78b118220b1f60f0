/*
 * Builds a new HomeUiState from current. It sets each in-queue ticket's isExpended from prefs,
 * places outlets and the converted near list, and sets MainActivity.instanceCount to the ticket
 * count.
 */
package home

import com.zenretix.customer.entry.main.MainActivity
import com.zenretix.customer.feature.home.HomeViewModel
import com.zenretix.customer.models.TicketUIModel
import util.toOutletArrayList

@Suppress("UNCHECKED_CAST")
internal suspend fun ticketOutletMerger(
    current: HomeUiState,
    outlets: List<TicketUIModel>,
    near: List<Any>,
    prefs: List<Pair<Any?, Boolean>>,
    model: HomeViewModel
): HomeUiState {
    // Each ticket takes the flag paired with its outlet id, or false when none matches
    val updatedTickets = (current.inQueueTickets as List<TicketUIModel>).map { ticket ->
        val match = prefs.find { it.first == ticket.outletId }
        // With prefs [(7, true)], a ticket with outletId 7 gets true and one with outletId 8 gets
        // false. With duplicate ids, find takes the first pair.
        val selected = match?.second ?: false
        ticket.copy(isExpended = selected)
    }
    MainActivity.instanceCount = updatedTickets.size
    // The arguments are positional, so each value depends on the parameter order of
    // HomeUiState.copy.
    return HomeUiState.copy(current, false, null, null, null, false,
        ArrayList(updatedTickets),
        outlets,
        toOutletArrayList(near), null, null, 799
    )
}
