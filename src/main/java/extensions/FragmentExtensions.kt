package extensions

import android.graphics.Bitmap
import android.provider.MediaStore
import android.text.Spanned
import android.widget.Toast
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The string read as HTML. */
fun String.fromHtml(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

/** Navigates only when the current destination has the action, so a second tap does nothing. */
fun Fragment.navigateSafe(directions: NavDirections) {
    val navController = findNavController()
    if (navController.currentDestination?.getAction(directions.actionId) != null) {
        navController.navigate(directions)
    }
}

/** Saves the QR code to the device's pictures. */
fun Fragment.saveQrCode(bitmap: Bitmap) {
    @Suppress("DEPRECATION")
    val uri = MediaStore.Images.Media.insertImage(requireContext().contentResolver, bitmap, "PayNow QR code", null)
    Toast.makeText(requireContext(), if (uri != null) "QR code saved" else "QR code not saved", Toast.LENGTH_SHORT).show()
}

/** Collects the flow into [collector] in the caller's coroutine. */
suspend fun <T> Flow<T>.collectWith(collector: FlowCollector<T>) = collect(collector)
