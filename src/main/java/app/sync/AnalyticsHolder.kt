/*
 * Groups the Android context with the AppsFlyer and Firebase Analytics instances so they can be
 * passed together.
 */
package app.sync

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics

class AnalyticsHolder(
    val context: Context,
    val appsFlyerLib: AppsFlyerLib,
    val firebaseAnalytics: FirebaseAnalytics
)
