/*
 * Wraps one add-card request. invoke copies the payload's type, token and default flag into a
 * PaymentMethodRequest and hands it, with the fixed PATH, to the repository's account service.
 */
package account

import com.zenretix.data.model.request.account.PaymentMethodRequest
import com.zenretix.domain.type.models.account.payment.PaymentMethodPayload

class AddPaymentMethodCall(private val repository: PaymentRepository, private val payload: PaymentMethodPayload) {
	/**
	 * Posts the card token to v1/profile/paymentMethod, resolved against the base URL.
	 */
	suspend operator fun invoke() = repository.accountService.submitPaymentMethod(
		PATH,
		PaymentMethodRequest(type = payload.type, token = payload.token, isDefault = payload.isDefault),
	)

	private companion object {
		const val PATH = "v1/profile/paymentMethod"
	}
}
