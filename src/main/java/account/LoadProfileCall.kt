/*
 * Returns the account service's getPaymentMethod result unmapped, taking no parameters.
 */
package account

class LoadProfileCall(private val repository: PaymentRepository) {
	suspend operator fun invoke() = repository.accountService.getPaymentMethod()
}
