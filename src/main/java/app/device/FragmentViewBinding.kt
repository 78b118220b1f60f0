package app.device

import java.util.concurrent.TimeUnit

/**
 * Time left as "HH:MM:SS" for the flash deal countdowns. Hours are not wrapped at a day, so they
 * take two or more digits; minutes and seconds always take two. For example, 3725000 ms gives
 * "01:02:05".
 */
fun formatDuration(millis: Long): String {
    val hours = TimeUnit.MILLISECONDS.toHours(millis)
    val minutes = TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(hours)
    val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))
    return String.format("%02d:%02d:%02d", hours, minutes, seconds)
}
