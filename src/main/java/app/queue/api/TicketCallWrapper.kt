package app.queue.api

import com.zenretix.data.model.response.account.PurchaseTicketResponse
import com.zenretix.data.model.response.ticket.LeaveTicketResponse
import com.zenretix.data.model.response.ticket.TicketData
import com.zenretix.data.model.response.ticket.TicketResponse
import com.zenretix.domain.type.models.account.PurchaseTicket
import com.zenretix.domain.type.models.ticket.LeaveTicket

/**
 * The safeApiCall mapper of the ticket calls: kind picks the mapping of the reply's data. 0 and 2
 * map a ticket list, 1 one ticket, 3 a leave-queue reply, 4 a purchase reply (missing strings
 * become ""), and any other kind gives the reply's message ("" when it has none).
 */
class TicketCallWrapper(
    private val owner: PaymentRepository,
    private val kind: Int,
) : suspend (Any?, String?, Int?) -> Any? {
    override suspend fun invoke(data: Any?, message: String?, code: Int?): Any? = when (kind) {
        0, 2 -> owner.mapper.mapTickets((data as TicketResponse?)?.tickets)
        1 -> owner.mapper.mapTicket(data as TicketData?)
        3 -> (data as LeaveTicketResponse).let {
            LeaveTicket(it.responseCode.orEmpty(), it.trxnCryptogram.orEmpty(), it.orderId.orEmpty(), it.url.orEmpty())
        }
        4 -> (data as PurchaseTicketResponse).let {
            PurchaseTicket(it.responseCode.orEmpty(), it.trxnCryptogram.orEmpty(), it.url.orEmpty())
        }
        else -> message.orEmpty()
    }
}
