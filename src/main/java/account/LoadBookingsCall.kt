/*
 * Returns the account service's getTransactions result unmapped, taking no parameters.
 */
package account

class LoadBookingsCall(private val repository: PaymentRepository) {
	suspend operator fun invoke() = repository.accountService.getTransactions()
}
