package account

class LoadByIdCall(private val repository: PaymentRepository, private val type: String) {
	/**
	 * Passes type straight to getWeldeTor and returns its result unmapped.
	 */
	suspend operator fun invoke() = repository.accountService.getWeldeTor(type)
}
