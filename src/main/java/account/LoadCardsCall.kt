/*
 * Returns the account service's getStampCards result unmapped, taking no parameters.
 */
package account

class LoadCardsCall(private val repository: PaymentRepository) {
	suspend operator fun invoke() = repository.accountService.getStampCards()
}
