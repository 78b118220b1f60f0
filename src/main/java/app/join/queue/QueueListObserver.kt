/*
 * Callback that JoinQueueBottomSheet builds for UnusedTicketAdapter. Kind 0 takes the selection
 * list, enables binding.dateInput only if the list is non-empty, and copies a non-empty list into
 * selectedTickets. Any other kind navigates from the sheet with FreeTicketTncBottomSheetArgs for
 * one ticket.
 */
package app.join.queue

import app.di.FreeTicketTncBottomSheetArgs
import navigation.navigate
import com.zenretix.customer.models.TicketParcel
import kotlin.jvm.internal.Lambda

class QueueListObserver(private val queue: JoinQueueBottomSheet, private val kind: Int) : Lambda<Any?>(1),
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val tickets = p1 as List<TicketParcel>
                queue.binding!!.dateInput.isEnabled = tickets.isNotEmpty()
                if (tickets.isNotEmpty()) {
                    val selected = queue.selectedTickets
                    selected.clear()
                    selected.addAll(tickets)
                }
            }
            else -> {
                val deleted = p1 as TicketParcel
                queue.navigate(FreeTicketTncBottomSheetArgs(deleted))
            }
        }
    }
}
