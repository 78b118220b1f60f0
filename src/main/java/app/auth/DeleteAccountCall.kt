/*
 * When invoked, calls the auth service's resendEmailVerification through the repository and
 * returns its result.
 */
package app.auth

class DeleteAccountCall(
    private val repository: AuthRepository
) {
    suspend operator fun invoke() = repository.authService.resendEmailVerification()
}
