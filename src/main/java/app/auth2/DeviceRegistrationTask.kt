package app.auth2

import app.logging.Logger3
import app.sync.AnalyticsHolder
import com.google.android.gms.ads.identifier.AdvertisingIdClient

object DeviceRegistrationTask {
    fun run(analytics: AnalyticsHolder, newUid: String) {
        // This is reassigned only when an advertising id is available.
        var newUid = newUid
        val ctx = analytics.context
        // Prefer the advertising id, fall back to the firebase uid
        Logger3.instance.log("registerDevice(): newUid - $newUid")
        try {
            // This is a blocking call that must stay off the main thread. Any failure keeps the
            // Firebase uid.
            val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(ctx)
// If ad tracking is limited - keep the firebase uid
                if (adInfo.isLimitAdTrackingEnabled) {
                    Logger3.instance.log("registerDevice(): adv tracking enabled, use firebase uid - $newUid")
                } else {
// Use the advertising id
                    val deviceId: String? = adInfo.id
                    if (deviceId != null) {
                        Logger3.instance.log("registerDevice(): adv id received successfully - $deviceId")
                        newUid = deviceId
                    } else {
                        Logger3.instance.log("registerDevice(): adv id is null, use firebase uid - $newUid")
                    }
                }
            } catch (ex: Exception) {
                Logger3.instance.log("registerDevice(): failed to received adv id - $ex, use firebase uid - $newUid")

            }
// Report the chosen id to AppsFlyer and Firebase Analytics
            analytics.appsFlyerLib.setCustomerIdAndLogSession(newUid, ctx)
            // Both services get the same id: the advertising id if obtained, else the Firebase
            // uid.
            analytics.firebaseAnalytics.setUserId(newUid)
    }

}
