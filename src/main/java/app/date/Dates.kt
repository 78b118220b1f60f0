package app.date

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** This text read as a date in [pattern], e.g. "31/01/2025" with "dd/MM/yyyy"; null where it does not parse. */
fun String.parseDate(pattern: String): Date? =
    try {
        SimpleDateFormat(pattern, Locale.ENGLISH).parse(this)
    } catch (e: ParseException) {
        null
    }

/** [date] written in [pattern], e.g. "02 Mar 2025" with "dd MMM yyyy". */
fun formatDate(pattern: String, date: Date): String = SimpleDateFormat(pattern, Locale.ENGLISH).format(date)
