/*
 * Registers a user by email as a multipart call. The payload fields become a request object, and
 * Gson turns that object into a JSON string sent as a text/plain body. An optional image file
 * becomes a second part.
 */
package app.auth

import com.google.gson.Gson
import com.zenretix.data.model.request.auth.RegisterEmailRequest
import com.zenretix.domain.type.models.auth.register.RegisterEmailPayload
import app.format.DateFormatter
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import upload.FilePartFactory

class RegisterEmailCall(
    private val repository: AuthRepository,
    private val gson: Gson,
    private val payload: RegisterEmailPayload,
    private val file: File?
) {
    suspend operator fun invoke(): Any {
        val request = RegisterEmailRequest(
            firstName = payload.firstName,
            lastName = payload.lastName,
            dob = DateFormatter.formatDate(payload.dob),
            gender = payload.gender,
            email = payload.email,
            mobile = payload.mobile,
            countryCode = payload.countryCode
        )
        val requestBody = gson.toJson(request).toRequestBody("text/plain".toMediaTypeOrNull())
        // A null file gives a null image part, so registration goes ahead without a picture.
        val imagePart = file?.let { f -> FilePartFactory.createImagePart(f) }
        // The service result is returned typed as Any, so callers must cast it themselves.
        return repository.authService.registerEmail(requestBody, imagePart)
    }
}
