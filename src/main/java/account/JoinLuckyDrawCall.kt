/*
 * Enters a lucky draw by copying the draw id, email, postal code and ticket id from the payload
 * into a request for the account service.
 */
package account

import com.zenretix.data.model.request.account.JoinLuckyDrawRequest
import com.zenretix.domain.type.models.account.JoinLuckyDrawPayload

class JoinLuckyDrawCall(private val repository: PaymentRepository, private val params: JoinLuckyDrawPayload) {
	suspend operator fun invoke() = repository.accountService.joinLuckyDraw(
		JoinLuckyDrawRequest(
			luckyDrawId = params.luckyDrawId,
			email = params.email,
			postalCode = params.postalCode,
			ticketId = params.ticketId,
		),
	)
}
