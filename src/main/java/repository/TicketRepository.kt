/*
 * Reads tickets from the remote on the IO dispatcher, returning either all of them or only those
 * still in queue.
 */
package repository

import either.Right
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.queue.api.PaymentRepository as TicketRemote
import app.result.data
import app.result.successOrNull

class TicketRepository(
    private val ticketRemote: TicketRemote,
    private val ioDispatcher: CoroutineDispatcher
) {

    suspend fun refreshTickets() = withContext(ioDispatcher) {
        ticketRemote.tickets()
    }

    suspend fun fetchInqueueTickets() = withContext(ioDispatcher) {
        val result = ticketRemote.tickets()
        val tickets = result.successOrNull()?.data
        if (tickets != null) {
            // The status must equal "Inqueue" exactly, case included. A failed or data-less result
            // passes through unchanged.
            Right(tickets.filter { it.status == "Inqueue" })
        } else {
            result
        }
    }
}
