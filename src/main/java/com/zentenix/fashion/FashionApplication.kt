package com.zentenix.fashion

import analytics.AnalyticsModule
import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import app.bootstrap.AppBootstrap
import app.di.AppComponent
import app.files.SingletonFactory
import app.limits.GenerationLimiter
import app.util4.SharedHelper
import cache.CacheModule
import coil.ImageLoader
import coil.ImageLoaderFactory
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
 * The graph's binding 0, which no other reader takes, is the billing wrapper: the application
 * hands it the process lifecycle, whose start connects Play Billing. It is taken from the graph
 * when the process is created, once the content providers (Firebase's among them) have run.
 * Coil's shared loader, which the screens' images go through, is the one that the image saver's
 * [SingletonFactory] builds, with the keyer and fetcher of Firebase Storage references.
 */
class FashionApplication : Application(), GeneratedComponentManagerHolder, Configuration.Provider,
    ImageLoaderFactory {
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

    override fun onCreate() {
        super.onCreate()
        ProcessLifecycleOwner.get().lifecycle.addObserver(billingStart)
    }

    private val billingStart = object : DefaultLifecycleObserver {
        private val billing by lazy { (generatedComponent() as AppComponent).userLazy.get() as DefaultLifecycleObserver }

        override fun onCreate(owner: LifecycleOwner) = billing.onCreate(owner)

        override fun onDestroy(owner: LifecycleOwner) = billing.onDestroy(owner)
    }

    /** Runs only where one process hosts one application after another (Robolectric's tests). */
    override fun onTerminate() {
        ProcessLifecycleOwner.get().lifecycle.removeObserver(billingStart)
        super.onTerminate()
    }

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

    override fun newImageLoader(): ImageLoader =
        SingletonFactory((generatedComponent() as AppComponent).provideNetworkWrapper(), 1)() as ImageLoader
}
