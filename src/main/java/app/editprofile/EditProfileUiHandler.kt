/*
 * One callback class serves several edit-profile events, and switchMode decides how the untyped
 * argument is cast and handled. A social switch toggle starts the matching connect flow, an error
 * message is shown as an alert, and a picked photo file becomes the pending profile image.
 */
package app.editprofile

import android.net.Uri
import app.navigation.loadImage
import com.zenretix.customer.R
import extensions.hideView
import com.zenretix.customer.entry.main.MainActivity
import com.zenretix.customer.feature.account.editprofile.EditProfileFragment
import java.io.File
import kotlin.jvm.internal.Lambda

class EditProfileUiHandler(
    private val fragment: EditProfileFragment,
    private val switchMode: Int,
) : Lambda<Unit>(1),
    Function1<Any?, Unit> {

    // 0: Facebook switch, 1: Google switch, 2: error message, else: picked profile photo
    override fun invoke(value: Any?) {
        when (switchMode) {
            0, 1 -> {
                val isChecked = value as Boolean
                // Only switching on does anything: it clears the matching flag before starting the
                // connect flow, and switching off is ignored.
                if (switchMode == 0) {
                    if (isChecked) {
                        fragment.facebookFlag = false
                        fragment.connectFacebook()
                    }
                } else {
                    if (isChecked) {
                        fragment.googleFlag = false
                        fragment.connectGoogle()
                    }
                }
            }

            2 -> {
                val message = value as String
                // The host activity must be a MainActivity, or this throws ClassCastException.
                val activity = fragment.requireActivity()
                (activity as MainActivity).showAlert(R.drawable.ic_icon_error, message)
            }

            else -> {
                val photoFile = value as File
                val binding = fragment.binding
                hideView(binding.tvHeader)
                // The header is hidden and the toolbar label enabled, the file is kept on the view
                // model, and the image is loaded from the file's URI string.
                binding.toolbar.labelText.isEnabled = true
                fragment.viewModel.photoFile = photoFile
                val profileImage = binding.ivProfile
                val imagePath =
                    Uri
                        .fromFile(photoFile)
                        .toString()
                loadImage(profileImage, imagePath)
            }
        }
    }
}
