/*
 * Passes id to the account service's getTransaction and returns its result.
 */
package account

class LoadByCodeCall(private val repository: PaymentRepository, private val id: String) {
	suspend operator fun invoke() = repository.accountService.getTransaction(id)
}
