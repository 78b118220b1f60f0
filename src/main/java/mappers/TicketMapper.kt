package mappers

import com.zenretix.customer.models.AddOnsParcel
import com.zenretix.customer.models.PreferredStylistParcel
import com.zenretix.customer.models.TicketParcel
import com.zenretix.domain.type.models.ticket.Ticket

/** A ticket as the free-ticket terms sheet takes it (app/tickets/ui/SendTicketParcel). */
object TicketMapper {
    /** The 1-for-1 or flash deal terms one a line; blackout periods as "start - end", one a line. */
    @JvmStatic
    fun toTicketParcel(ticket: Ticket): TicketParcel = TicketParcel(
        ticket.id, ticket.outletName, ticket.outletUnitNumber, ticket.dateValidTill,
        ticket.addOns?.let { AddOnsParcel(it.preferredStylist?.let { s -> PreferredStylistParcel(s.id, s.name) }, it.isPriorityQueue) },
        ticket.isDisable, ticket.showTnc, (ticket.brivaTroTnc + ticket.oneForOneTnc).joinToString("\n"),
        ticket.blackoutDates.orEmpty().joinToString("\n") { "${it.start_date} - ${it.end_date}" },
        ticket.weldeTorTnc.ifBlank { null }, ticket.isFreeTicket,
    )
}
