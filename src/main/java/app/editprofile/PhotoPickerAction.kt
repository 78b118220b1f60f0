package app.editprofile

import app.photo.PhotoSource
import com.zenretix.customer.feature.account.editprofile.EditProfileFragment
import kotlin.jvm.internal.Lambda

class PhotoPickerAction(
    private val fragment: EditProfileFragment,
    private val photoSource: Int,
) : Lambda<Unit>(0),
    Function0<Unit> {

    override fun invoke() {
        val pickerCompact = fragment.photoPickerCompact
        // Mode 0 opens the gallery, and every other value falls back to the camera.
        when (photoSource) {
            0 -> pickerCompact.request(PhotoSource.Gallery)
            else -> pickerCompact.request(PhotoSource.Camera)
        }
    }
}
