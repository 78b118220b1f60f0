package app.format

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Turns the server's ISO-like date texts into display patterns, and the date typed in the app
 * ("dd/MM/yyyy") into the server's "yyyy-MM-dd". A missing or unreadable date gives "".
 */
class DateFormatter {
    companion object {
        /** What the server sends: a date-time, a date, or a time of day; any trailing part is ignored. */
        private val SERVER_PATTERNS = listOf("yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd", "HH:mm")

        private const val INPUT_PATTERN = "dd/MM/yyyy"
        private const val SERVER_DATE_PATTERN = "yyyy-MM-dd"

        /** Formats a server date with [pattern], e.g. "2025-01-31T14:05:00" with "dd/MM/yyyy, h:mma" gives "31/01/2025, 2:05PM". */
        @JvmStatic
        fun formatDate(date: String?, pattern: String): String {
            val parsed = date?.let { text -> SERVER_PATTERNS.firstNotNullOfOrNull { parse(text, it) } }
            return parsed?.let { SimpleDateFormat(pattern, Locale.ENGLISH).format(it) } ?: ""
        }

        /** Formats a date typed as "dd/MM/yyyy" for the server, e.g. "17/05/1990" gives "1990-05-17". */
        @JvmStatic
        fun formatDate(date: String?): String =
            date?.let { parse(it, INPUT_PATTERN) }?.let { SimpleDateFormat(SERVER_DATE_PATTERN, Locale.ENGLISH).format(it) } ?: ""

        private fun parse(text: String, pattern: String): Date? =
            try {
                SimpleDateFormat(pattern, Locale.ENGLISH).parse(text)
            } catch (e: ParseException) {
                null
            }
    }
}
