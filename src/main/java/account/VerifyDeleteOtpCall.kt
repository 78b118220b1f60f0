package account

class VerifyDeleteOtpCall(private val repository: PaymentRepository, private val otp: String) {
	/**
	 * The OTP goes as the "otp" query parameter; a match deletes the account on the server.
	 */
	suspend operator fun invoke() = repository.accountService.verifyOtpForDelete(otp)
}
