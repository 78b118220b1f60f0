/*
 * Returns the account service's getProfile result unmapped, taking no parameters.
 */
package account

class LoadAddressesCall(private val repository: PaymentRepository) {
	suspend operator fun invoke() = repository.accountService.getProfile()
}
