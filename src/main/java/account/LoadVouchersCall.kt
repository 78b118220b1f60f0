/*
 * Returns the account service's requestOtpForDelete result unmapped, taking no parameters.
 */
package account

class LoadVouchersCall(private val repository: PaymentRepository) {
	suspend operator fun invoke() = repository.accountService.requestOtpForDelete()
}
