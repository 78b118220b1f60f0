/*
 * Adapter callback taking a position and a ticket. Kind 0 makes that ticket the only selection and
 * kind 1 adds it. Any other kind turns off single selection, removes the ticket, reports the
 * remaining selection through onSelectionChanged, then refreshes.
 */
package app.join.queue

import com.zenretix.customer.models.TicketParcel
import kotlin.jvm.internal.Lambda

class TicketItemCallback(private val owner: UnusedTicketAdapter, private val kind: Int) : Lambda<Any?>(2),
    Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?) {
        val position = p1 as Int
        val ticket = p2 as TicketParcel
        when (kind) {
            0 -> owner.selectOnly(position, ticket)
            1 -> owner.addToSelection(position, ticket)
            else -> {
                owner.singleSelection = false
                owner.selectedPositions.remove(position)
                owner.selectedTickets.remove(ticket)
                owner.onSelectionChanged(owner.selectedTickets)
                owner.refreshSelection()
            }
        }
    }
}
