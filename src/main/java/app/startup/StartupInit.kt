package app.startup

import android.content.Context
import com.tencent.mmkv.MMKV

/** Start-up work the application runs before anything else: the MMKV store root. */
object StartupInit {
    fun init(context: Context) {
        MMKV.initialize(context)
    }
}
