/*
 * Creates an asynchronous main-thread Handler. On API 28 and later it calls Handler.createAsync
 * through reflection. Below that it uses the (Looper, Callback, boolean) constructor with true,
 * and falls back to a plain Handler if that constructor is absent.
 */
package app.compat

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

object HandlerCompat {

    const val DEFAULT_FLAG = 0

    @Volatile
    private var choreographer: Choreographer? = null
    /**
     * runCatching leaves this null if creating the handler or the dispatcher throws anything.
     */
    private val mainHandler: HandlerDispatcher? = runCatching { createMainHandler(Looper.getMainLooper()).asCoroutineDispatcher() }.getOrNull()

    fun createMainHandler(looper: Looper): Handler {
        return if (Build.VERSION.SDK_INT >= 28) {
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
        } else {
            try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                ).newInstance(looper, null, true)
            } catch (ignore: NoSuchMethodException) {
                Handler(looper)
            }
        }
    }

}
