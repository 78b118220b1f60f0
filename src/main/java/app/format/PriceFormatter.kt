package app.format

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Display texts for prices, opening times and outlet names.
 */
object PriceFormatter {
    /** Up to two decimals, no grouping and a dot, e.g. 12.0 gives "12", 12.5 gives "12.5"; null counts as 0. */
    @JvmStatic
    fun formatPrice(price: Double?): String =
        DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(price ?: 0.0)

    /** The same price text as [formatPrice]; some callers use this name. */
    @JvmStatic
    fun format(amount: Double?): String = formatPrice(amount)

    /** An opening time "HH:mm" in lowercase 12-hour form, e.g. "10:00" gives "10am", "21:30" gives "9:30pm"; text that does not parse is kept. */
    @JvmStatic
    fun formatTime(time: String): String {
        val date = try {
            SimpleDateFormat("HH:mm", Locale.ENGLISH).parse(time)
        } catch (e: ParseException) {
            return time
        }
        val onTheHour = Calendar.getInstance().apply { this.time = date }.get(Calendar.MINUTE) == 0
        return SimpleDateFormat(if (onTheHour) "ha" else "h:mma", Locale.ENGLISH).format(date).lowercase(Locale.ROOT)
    }

    /** Capitalises the first letter of each space-separated word, e.g. "harbour point" gives "Harbour Point". */
    @JvmStatic
    fun formatName(name: String): String =
        name.split(" ").joinToString(" ") { word -> word.replaceFirstChar { it.titlecase(Locale.ROOT) } }
}
