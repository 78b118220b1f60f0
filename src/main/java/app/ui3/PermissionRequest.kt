package app.ui3

import android.Manifest
import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import java.io.File

/**
 * A photo for a form, from the camera (after its permission) or from the gallery: [onPicked]
 * gets it as a file of the app's cache, or null when nothing was taken or picked. Made before the
 * fragment starts, since it registers for activity results.
 */
class PermissionRequest(val fragment: Fragment, val onPicked: (File?) -> Unit) {
    private val takePicture = fragment.registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap ->
        onPicked(bitmap?.let { save(it) })
    }

    private val cameraPermission = fragment.registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) takePicture.launch(null)
    }

    private val pickImage = fragment.registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        onPicked(uri?.let { copy(it) })
    }

    fun requestCameraPermission() = cameraPermission.launch(Manifest.permission.CAMERA)

    fun requestGalleryPermission() = pickImage.launch("image/*")

    private fun newFile() = File.createTempFile("photo", ".jpg", fragment.requireContext().cacheDir)

    private fun save(bitmap: Bitmap): File =
        newFile().also { file -> file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) } }

    private fun copy(uri: Uri): File? =
        fragment.requireContext().contentResolver.openInputStream(uri)?.use { input ->
            newFile().also { file -> file.outputStream().use { input.copyTo(it) } }
        }
}
