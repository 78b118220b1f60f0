package account

class ClearDefaultsCall(private val repository: PaymentRepository) {
	/**
	 * No saved card stays the default one.
	 */
	suspend operator fun invoke() = repository.accountService.clearDefaultPaymentMethods()
}
