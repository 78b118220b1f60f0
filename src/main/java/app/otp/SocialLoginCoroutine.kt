/*
 * Fetches the profile for a social account, sending an AppException to OtpSendErrorHandler and a
 * loaded Profile to OtpProfileLoadedHandler.
 */
package app.otp

import app.repository.AuthRepositoryImpl
import com.zenretix.customer.feature.otp.OtpViewModel
import com.zenretix.domain.type.models.auth.register.RegisterSocialPayload
import com.zenretix.domain.type.models.auth.result.Profile
import app.error.AppException
import app.result.foldSuspend

/**
 * payload must be non-null: the !! throws NullPointerException for a null payload or a null
 * socialType, and after it payload is smart-cast for socialIdentifier.
 */
internal suspend fun socialLoginCoroutine(
    model: OtpViewModel,
    payload: RegisterSocialPayload?,
) {
    (model.authRepository as AuthRepositoryImpl)
        .fetchProfile(
            socialType = payload?.socialType!!,
            socialIdentifier = payload.socialIdentifier,
        )
        .foldSuspend(
            OtpSendErrorHandler(model, null) as suspend (AppException) -> Unit,
            OtpProfileLoadedHandler(model, null) as suspend (Profile) -> Unit,
        )
}
