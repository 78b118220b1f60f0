package com.zenretix.domain.type.models.auth.result

/**
 * What a saved profile change was: an email change (UpdateEmail) or any other update
 * (UpdateAccount). The edit profile screen words its success message from it.
 */
enum class VerificationType {
    UpdateEmail,
    UpdateAccount,
}
