/*
 * Sends a link request pairing a social type with its identifier to the auth service through the
 * repository, and returns the suspend call's result unchanged.
 */
package app.auth

import com.zenretix.data.model.request.auth.LinkOrUnLinkSocialRequest

class LinkSocialCall(
    private val repository: AuthRepository,
    private val socialType: String,
    private val socialIdentifier: String
) {
    suspend operator fun invoke() = repository.authService.linkSocial(
        LinkOrUnLinkSocialRequest(
            socialType = socialType,
            socialIdentifier = socialIdentifier
        )
    )
}
