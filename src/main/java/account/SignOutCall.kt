package account

class SignOutCall(private val repository: PaymentRepository) {
	suspend operator fun invoke(): Any {
		// Google sign-out runs before logout, and logout's result is returned.
		repository.googleSignInClient.signOut()
		return repository.accountService.logout()
	}
}
