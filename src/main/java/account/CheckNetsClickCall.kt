/*
 * Passes the outlet id unchanged to the account service's NETS Click check.
 */
package account

class CheckNetsClickCall(private val repository: PaymentRepository, private val outletId: String) {
	suspend operator fun invoke() = repository.accountService.checkNetsClickPayment(outletId)
}
