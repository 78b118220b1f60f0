/*
 * Builds a phone-number change request from the payload and sends it through the repository's auth
 * service each time the object is invoked, returning the service result as is.
 */
package app.auth

import com.zenretix.data.model.request.auth.PhoneNumberChangeRequest
import com.zenretix.domain.type.models.PhoneNumberChangePayload
import app.format.DateFormatter

class ChangePhoneNumberCall(
    private val repository: AuthRepository,
    private val payload: PhoneNumberChangePayload
) {
    suspend operator fun invoke() = repository.authService.requestPhoneNumberChange(
        PhoneNumberChangeRequest(
            dateOfBirth = DateFormatter.formatDate(payload.dateOfBirth),
            oldMobile = payload.oldMobile.replace(" ", ""),
            oldCountryCode = payload.oldCountryCode,
            email = payload.email,
            newMobile = payload.newMobile.replace(" ", ""),
            newCountryCode = payload.newCountryCode
        )
    )
}
