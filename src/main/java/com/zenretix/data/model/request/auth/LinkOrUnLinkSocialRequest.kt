/*
 * Pairs a social type with its identifier, one shape for linking and unlinking.
 */
package com.zenretix.data.model.request.auth

data class LinkOrUnLinkSocialRequest(
    val socialType: String,
    val socialIdentifier: String
)
