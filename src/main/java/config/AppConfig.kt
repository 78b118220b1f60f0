package config

import android.content.Context
import com.zenretix.customer.R

/** The app's build facts as the installed package states them. */
object AppConfig {
    /** The version name of the installed app, e.g. "1.2.3". */
    fun versionName(context: Context): String? =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName

    /** The label a ticket card shows before its date, by the ticket's status. */
    @JvmStatic
    fun getStatusText(context: Context, status: String): String = context.getString(
        when (status) {
            "Used" -> R.string.status_used
            "Forfeited" -> R.string.status_forfeited
            "Void" -> R.string.status_void
            "Expired" -> R.string.status_expired
            "CuttingNow" -> R.string.status_cutting_now
            else -> R.string.lbl_valid_till
        }
    )
}
