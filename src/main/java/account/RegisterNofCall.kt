package account

import com.zenretix.data.model.request.account.NofRegistrationRequest

class RegisterNofCall(private val repository: PaymentRepository, private val resultString: String) {
	/**
	 * Sends the NETS SDK's registration result string as it came.
	 */
	suspend operator fun invoke() = repository.accountService.registerNof(NofRegistrationRequest(resultString))
}
