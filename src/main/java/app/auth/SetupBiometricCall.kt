/*
 * When invoked, normalizes the input string and passes it to the auth service's
 * loginWithBiometrics through the repository.
 */
package app.auth

import text.InputNormalizer

class SetupBiometricCall(
    private val repository: AuthRepository,
    private val input: String
) {
    suspend operator fun invoke() =
        repository.authService.loginWithBiometrics(InputNormalizer.normalize(input))
}
