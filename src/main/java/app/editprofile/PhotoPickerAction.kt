/*
 * Picker callback that asks for the permission matching photoSource through the fragment's
 * permissionRequest: 0 asks for gallery access, and any other value asks for camera access.
 */
package app.editprofile

import com.zenretix.customer.feature.account.editprofile.EditProfileFragment
import kotlin.jvm.internal.Lambda

class PhotoPickerAction(
    private val fragment: EditProfileFragment,
    private val photoSource: Int,
) : Lambda<Unit>(0),
    Function0<Unit> {

    override fun invoke() {
        val pickerCompact = fragment.permissionRequest
        when (photoSource) {
            0 -> pickerCompact.requestGalleryPermission()
            else -> pickerCompact.requestCameraPermission()
        }
    }
}
