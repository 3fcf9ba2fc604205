/*
 * Logs a SHARE_SUCCESSFULLY analytics event for each broadcast received, carrying the chosen
 * component from Intent.EXTRA_CHOSEN_COMPONENT plus the countKey and originKey extras as one map.
 */
package com.zentenix.fashion.core.utils.intents

import analytics.AnalyticsTracker
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import analytics.events.AppEvent
import javax.inject.Inject

@AndroidEntryPoint
class ShareBroadcastReceiver : Hilt_ShareBroadcastReceiver() {
    @Inject
    lateinit var analytic: AnalyticsTracker

    companion object {
        private const val DEFAULT_FLAG = 0
    }

    override fun onReceive(context: Context, intent: Intent?) {
        // Hilt injects analytic inside super.onReceive, so this call must stay before any use of
        // the tracker.
        super.onReceive(context, intent)
        val clickedComponent: ComponentName? =
            intent?.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT)
        // A null intent makes all three values null, and an intent without countKey yields 0.
        val countKey = intent?.getIntExtra("countKey", DEFAULT_FLAG)
        val originKey: String? = intent?.getStringExtra("originKey")

        analytic.trackWithMap(
            AppEvent.SHARE_SUCCESSFULLY,
        ) {
            put("countKey", countKey)
            put("originKey", originKey)
            put("clickedComponent", clickedComponent)
        }
    }
}
