/*
 * Passes type to the account service's setDefaultPaymentMethod and returns its result.
 */
package account

class LoadByTokenCall(private val repository: PaymentRepository, private val type: String) {
	suspend operator fun invoke() = repository.accountService.setDefaultPaymentMethod(type)
}
