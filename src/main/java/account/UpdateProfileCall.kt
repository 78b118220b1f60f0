/*
 * Updates the profile in one call: the profile fields are serialized to JSON and sent as a
 * text/plain body, with an optional image part alongside.
 */
package account

import com.google.gson.Gson
import com.zenretix.data.model.request.account.UpdateProfileRequest
import com.zenretix.domain.type.models.account.UpdateProfilePayload
import app.format.DateFormatter
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import upload.FilePartFactory

class UpdateProfileCall(
	private val repository: PaymentRepository,
	private val gson: Gson,
	private val params: UpdateProfilePayload
) {
	/**
	 * dob passes through DateFormatter before serialization, and when imageFile is null the image
	 * argument is null, so no image part is built.
	 */
	suspend operator fun invoke(): Any = repository.accountService.updateProfile(
		gson.toJson(
			UpdateProfileRequest(
				firstName = params.firstName,
				lastName = params.lastName,
				dateOfBirth = DateFormatter.formatDate(params.dob),
				mobile = params.mobile,
				countryCode = params.countryCode,
				gender = params.gender,
				email = params.email,
			)
		).toRequestBody("text/plain".toMediaTypeOrNull()),
		params.imageFile?.let { FilePartFactory.createImagePart(it) }
	)
}
