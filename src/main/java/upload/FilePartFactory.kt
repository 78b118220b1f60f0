package upload

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * Builds the multipart part that uploads a photo file.
 */
object FilePartFactory {
    @JvmStatic
    fun createImagePart(file: File): MultipartBody.Part =
        MultipartBody.Part.createFormData("photo", file.name, file.asRequestBody("image/*".toMediaTypeOrNull()))
}
