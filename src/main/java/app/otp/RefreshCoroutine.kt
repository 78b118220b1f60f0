/*
 * Calls syncNofRegistration on the account repository, cast to NofAccountRepository; nothing is
 * returned or handled here.
 */
package app.otp

import app.repository.NofAccountRepository
import com.zenretix.customer.feature.otp.OtpViewModel

internal suspend fun refreshCoroutine(model: OtpViewModel) {
    (model.accountRepository as NofAccountRepository)
        .syncNofRegistration()
}
