package app.pricing

import android.content.Context
import app.di.ApplicationComponent
import dagger.hilt.EntryPoints
import dagger.hilt.internal.Preconditions

/** Hilt helpers R8 merged into one holder; attach checks a component is the context's own. */
object PriceFormatter {
    @JvmStatic
    fun attach(component: ApplicationComponent, context: Context) {
        Preconditions.checkState(
            EntryPoints.get(context.applicationContext, ApplicationComponent::class.java) === component,
            "The component is not the application's singleton component")
    }
}
