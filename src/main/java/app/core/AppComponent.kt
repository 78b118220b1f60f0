package app.core

import android.app.Application
import android.content.Context
import app.di.ApplicationComponent
import dagger.hilt.EntryPoints

/**
 * Static holder of the application's singleton component, for code that Hilt does not inject.
 * build returns the component the application already holds, so there is only one.
 */
object AppComponent {
    @Volatile
    @JvmStatic
    var instance: ApplicationComponent? = null

    @JvmStatic
    fun build(context: Context, application: Application): ApplicationComponent =
        EntryPoints.get(application, ApplicationComponent::class.java)
}
