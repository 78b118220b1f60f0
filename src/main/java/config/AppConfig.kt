package config

import android.content.Context

/** The app's build facts as the installed package states them. */
object AppConfig {
    /** The version name of the installed app, e.g. "1.2.3". */
    fun versionName(context: Context): String? =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName
}
