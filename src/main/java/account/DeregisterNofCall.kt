package account

class DeregisterNofCall(private val repository: PaymentRepository, private val paymentMethodId: String) {
	/**
	 * The payment method id goes in the query string, as paymentId.
	 */
	suspend operator fun invoke() = repository.accountService.deregisterNof(paymentMethodId)
}
