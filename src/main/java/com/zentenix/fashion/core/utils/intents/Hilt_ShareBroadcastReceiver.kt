package com.zentenix.fashion.core.utils.intents

import analytics.AnalyticsTracker
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.di.AppComponent
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * The injecting base of the @AndroidEntryPoint receiver (what Hilt generates and makes its
 * superclass): on the first broadcast the receiver's field is filled from the application's graph,
 * the AppComponent, whose analytics binding MainActivityInitializer reads the same way.
 */
abstract class Hilt_ShareBroadcastReceiver : BroadcastReceiver() {
    private var injected = false

    override fun onReceive(context: Context, intent: Intent?) {
        if (injected) return
        injected = true
        val component = (context.applicationContext as GeneratedComponentManagerHolder).generatedComponent() as AppComponent
        (this as ShareBroadcastReceiver).analytic = component.networkClientLazy.get() as AnalyticsTracker
    }
}
