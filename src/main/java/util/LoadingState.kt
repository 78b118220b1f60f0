package util

import android.content.Context
import android.net.Uri
import android.provider.MediaStore

/** Where a picked video lies, for the take-over ad's player. */
object LoadingState {
    /** The file path of [uri]: a content Uri's stored data column, else the Uri's own path. */
    @JvmStatic
    fun resolvePath(context: Context, uri: Uri?): String? = when (uri?.scheme) {
        null -> null
        "content" -> context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)
            ?.use { if (it.moveToFirst()) it.getString(0) else null }
        else -> uri.path
    }
}
