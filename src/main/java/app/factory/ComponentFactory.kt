package app.factory

import android.content.Context
import app.di.ApplicationComponent
import dagger.hilt.android.internal.managers.ComponentSupplier
import dagger.hilt.android.internal.modules.ApplicationContextModule

/**
 * The ComponentSupplier the application's ApplicationComponentManager calls once to build the
 * singleton component around the application context. The id picks the supplier R8 merged into
 * this class; 19 is the application's.
 */
class ComponentFactory(private val context: Context, private val id: Int) : ComponentSupplier {
    override fun get(): Any = when (id) {
        19 -> ApplicationComponent(ApplicationContextModule(context))
        else -> throw AssertionError(id)
    }
}
