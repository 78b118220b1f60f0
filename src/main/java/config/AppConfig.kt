package config

import android.content.Context
import com.zenretix.customer.R

/** The app's build facts as the installed package states them. */
object AppConfig {
    /** The version name of the installed app, e.g. "1.2.3". */
    fun versionName(context: Context): String? =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName

    /** The label of a finished ticket's status; an unknown status shows as it is. */
    @JvmStatic
    fun getStatusText(context: Context, status: String): String = when (status) {
        "Used" -> context.getString(R.string.ticket_status_used)
        "Forfeited" -> context.getString(R.string.ticket_status_forfeited)
        "Void" -> context.getString(R.string.ticket_status_void)
        "Expired" -> context.getString(R.string.ticket_status_expired)
        "CuttingNow" -> context.getString(R.string.ticket_status_cutting_now)
        else -> status
    }
}
