/*
 * Prepares the application process when it is created: it resolves the Hilt component once, runs
 * startup setup, registers the time-zone rules loader and builds the shared AppComponent. onCreate
 * calls these in a fixed order, then sets two global flags to false and calls ErrorReporter on
 * both branches of the main-process check. Shared state lives in TzdbState.loaded and
 * AppComponent.instance, and both are guarded so that repeat calls do nothing.
 */
package com.zenretix.customer

import android.app.Application
import app.di.ApplicationInjector as AppEntryPoint
import app.nortatia.TzdbAssetLoader
import app.nortatia.TzdbState
import com.quamera.nofsdk.request.NofService
import coroutines.context.ContextHelper
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import app.host.ScreenHost
import app.pricing.PriceFormatter
import app.startup.StartupInit
import app.core.AppComponent
import app.core.StartupFlags
import org.threeten.bp.zone.ZoneRulesInitializer
import app.factory.ComponentFactory
import app.report.ErrorReporter

class KCutsApp : Application(), ScreenHost {
   private val componentManager = ApplicationComponentManager(ComponentFactory(this, 19))
   private var hiltInjected = false
   override fun generatedComponent(): Any = componentManager.generatedComponent()
   
   /**
    * The component is resolved only on the first call, but super.onCreate() runs on every call, so
    * the base Application setup happens here and not in onCreate.
    */
   fun inject() {
      if (!hiltInjected) {
         hiltInjected = true
         // Only checks that the generated component is the app's entry point
         componentManager.generatedComponent() as AppEntryPoint
      }
      super.onCreate()
   }

   override fun onCreate() {
      inject()
      StartupInit.init(this)
      configureTzdbLoader()
      initializeDependencies()
      
      StartupFlags.ready = false
      ContextHelper.flag = false
      
      try {
         if(!NofService.isMainProcess(applicationContext)) {
            ErrorReporter.report()
         } else {
            ErrorReporter.report()
         }
      } catch(e: Exception) {
         e.localizedMessage
         ErrorReporter.report()
      }
   }
   
   private fun configureTzdbLoader() {
      // getAndSet returns the previous value, so only the first caller in the process, which sees
      // false, creates and registers a loader.
      val wasAlreadySet = TzdbState.loaded.getAndSet(true)
      if(!wasAlreadySet) {
         val loader = TzdbAssetLoader(this)
         // Throws if the rules are already initialized or another loader was stored first; the
         // loader is never replaced.
         ZoneRulesInitializer.setInitializer(loader)
      }
   }
   
   private fun initializeDependencies() {
      // Holding the class lock makes the null check and the assignment one step, so concurrent
      // callers build at most one component.
      synchronized(AppComponent::class.java) {
         if(AppComponent.instance == null) {
            ContextHelper.flag = ContextHelper.flagFor(this)
            val component = AppComponent.build(this, ContextHelper.resolve(this))
            AppComponent.instance = component
            PriceFormatter.attach(component, this)
         }
      }
   }
}
