/*
 * Sends an unlink request with a social type and identifier to the auth service through the
 * repository, reusing the request type used for linking.
 */
package app.auth

import com.zenretix.data.model.request.auth.LinkOrUnLinkSocialRequest

class UnlinkSocialCall(
    private val repository: AuthRepository,
    private val socialType: String,
    private val socialIdentifier: String
) {
    suspend operator fun invoke() = repository.authService.unlinkSocial(
        LinkOrUnLinkSocialRequest(
            socialType = socialType,
            socialIdentifier = socialIdentifier
        )
    )
}
