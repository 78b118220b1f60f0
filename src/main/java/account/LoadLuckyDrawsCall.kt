/*
 * Returns the account service's getLuckyDraw result unmapped, taking no parameters.
 */
package account

class LoadLuckyDrawsCall(private val repository: PaymentRepository) {
	suspend operator fun invoke() = repository.accountService.getLuckyDraw()
}
