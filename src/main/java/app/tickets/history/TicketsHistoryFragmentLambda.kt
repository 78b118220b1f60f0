/*
 * Routes a value to the tickets history fragment. Mode 0 hands a TicketSelection to handleEvent,
 * and any other mode wraps a String in TicketDetailDirections and navigates with the fragment's
 * NavController. An argument of the wrong type throws.
 */
package app.tickets.history

import com.zenretix.customer.feature.tickets.historys.TicketsHistoryFragment
import androidx.navigation.fragment.findNavController
import app.tickets.ui.TicketSelection

class TicketsHistoryFragmentLambda(val fragment: TicketsHistoryFragment, val mode: Int) : (Any) -> Unit {
    override fun invoke(p0: Any) {
        when (mode) {
            0 -> {
                val selection = p0 as TicketSelection
                fragment.handleEvent(selection)
            }
            else -> {
                val action = TicketDetailDirections(p0 as String)
                fragment.findNavController().navigate(action)
            }
        }
    }
}
