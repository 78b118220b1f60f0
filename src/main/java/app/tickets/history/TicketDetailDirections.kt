package app.tickets.history

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.zenretix.customer.R

/** From the tickets history to a ticket's details (action_tickets_history_to_ticket_details). */
class TicketDetailDirections(val ticketId: String) : NavDirections {
    override val actionId: Int get() = R.id.action_tickets_history_to_ticket_details
    override val arguments: Bundle get() = bundleOf("ticketId" to ticketId)
}
