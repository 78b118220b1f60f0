package app.navigation

import android.content.Intent
import androidx.fragment.app.Fragment

/** Opens the share sheet with [text]; [subject] goes along as the message's subject when not blank. */
fun Fragment.shareText(text: String, subject: String) {
    val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
    if (subject.isNotBlank()) intent.putExtra(Intent.EXTRA_SUBJECT, subject)
    startActivity(Intent.createChooser(intent, null))
}
