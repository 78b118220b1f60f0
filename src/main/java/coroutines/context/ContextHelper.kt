package coroutines.context

import android.app.Application
import android.content.Context
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.Contexts

/**
 * Hilt start-up helpers: the fragment getContext() fix flag as the singleton component binds
 * it, and the Application behind a context.
 */
object ContextHelper {
    @JvmField
    var flag: Boolean = false

    @JvmStatic
    fun flagFor(context: Context): Boolean = FragmentGetContextFix.isFragmentGetContextFixDisabled(context)

    @JvmStatic
    fun resolve(context: Context): Application = Contexts.getApplication(context)
}
