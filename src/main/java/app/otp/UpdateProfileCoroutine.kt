/*
 * Sends a profile update through the account repository; an AppException goes to OtpResultHandler2
 * in mode 1 and a Profile to mode 2, which posts loading false and emits ProfileUpdated.
 */
package app.otp

import app.repository.NofAccountRepository
import com.zenretix.customer.feature.otp.OtpViewModel
import com.zenretix.domain.type.models.account.UpdateProfilePayload

internal suspend fun updateProfileCoroutine(
    model: OtpViewModel,
    payload: UpdateProfilePayload,
) {
    (model.accountRepository as NofAccountRepository)
        .updateProfile(payload)
        .fold(
            OtpResultHandler2(model, 1),
            OtpResultHandler2(model, 2),
        )
}
