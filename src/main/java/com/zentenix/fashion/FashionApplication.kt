package com.zentenix.fashion

import analytics.AnalyticsModule
import android.app.Application
import androidx.work.Configuration
import app.bootstrap.AppBootstrap
import app.di.AppComponent
import app.limits.GenerationLimiter
import app.util4.SharedHelper
import cache.CacheModule
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.managers.ComponentSupplier
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import prefs.PreferencesModule
import source.SourceModule
import work.LimitsWorkerFactory

/**
 * The application: creates the singleton graph ([AppComponent]) once, on first use, and hands it
 * to the Hilt runtime, whose activity and view-model components are built from it. It is also
 * WorkManager's configuration, so the daily limits worker is built with the graph's objects.
 */
class FashionApplication : Application(), GeneratedComponentManagerHolder, Configuration.Provider {
    private val componentManager = ApplicationComponentManager(ComponentSupplier {
        AppComponent(
            AppBootstrap(this, 0),
            CacheModule(),
            SourceModule(),
            PreferencesModule(),
            AnalyticsModule(),
            CacheModule(),
            PreferencesModule(),
            SourceModule(),
            SharedHelper(),
            SharedHelper(),
            CacheModule(),
            PreferencesModule(),
            SourceModule(),
            CacheModule(),
            CacheModule(),
            SharedHelper(),
            CacheModule(),
        )
    })

    override fun componentManager(): GeneratedComponentManager<*> = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val workManagerConfiguration: Configuration
        get() {
            val component = generatedComponent() as AppComponent
            return Configuration.Builder()
                .setWorkerFactory(
                    LimitsWorkerFactory(
                        component.contextProvider,
                        SharedHelper(),
                        component.feedLazy.get() as GenerationLimiter,
                        component.provideProfileRepository(),
                    )
                ).build()
        }
}
