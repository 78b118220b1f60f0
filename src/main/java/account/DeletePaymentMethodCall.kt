/*
 * Passes one payment method id to the account service's delete call.
 */
package account

class DeletePaymentMethodCall(private val repository: PaymentRepository, private val paymentMethodId: String) {
	suspend operator fun invoke() = repository.accountService.deletePaymentMethod(paymentMethodId)
}
