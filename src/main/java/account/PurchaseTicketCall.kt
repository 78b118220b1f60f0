/*
 * Sends a ticket purchase to the ticket payment service at the shared purchase path, passing the
 * payload's idempotency key beside a request body built field by field from the payload.
 */
package account

import api.client.ApiEndpoints
import com.zenretix.data.model.request.account.TicketPurchaseRequest
import com.zenretix.domain.type.models.account.TicketPurchasePayload

/**
 * The result is typed Any, so callers must cast it or hand it to a mapper before use.
 */
class PurchaseTicketCall(private val repository: PaymentRepository, private val request: TicketPurchasePayload) {
	/**
	 * idempotencyKey must be set before invoking, because a null key throws before any request is
	 * sent.
	 */
	suspend operator fun invoke(): Any = repository.ticketPaymentService.purchaseTicket(
		ApiEndpoints.purchaseTicketPath,
		request.idempotencyKey!!,
		TicketPurchaseRequest(
			outletId = request.outletId,
			brivaTroId = request.brivaTroId,
			oneForOneDealId = request.oneForOneDealId,
			addOnStylistId = request.addOnStylistId,
			addOnExpress = request.addOnExpress,
			quantity = request.quantity,
			paymentMethodId = request.paymentMethodId,
			netsData = request.netsData,
			paymentType = request.paymentType,
		)
	)
}
