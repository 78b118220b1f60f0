/*
 * Sends a social-account check through the repository's auth service, and the identifier given
 * here travels in the request's socialToken field.
 */
package app.auth

import com.zenretix.data.model.request.auth.CheckSocialRequest

class CheckSocialCall(
    private val repository: AuthRepository,
    private val socialType: String,
    private val socialIdentifier: String
) {
    suspend operator fun invoke() = repository.authService.checkSocial(
        CheckSocialRequest(
            socialType = socialType,
            socialToken = socialIdentifier
        )
    )
}
