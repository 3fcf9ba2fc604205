// Play Core's AppUpdateInfo under a made-up name, with the update intents and the one-launch flag that the observer reads.
package updateclient

import android.app.PendingIntent
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType

typealias UpdateInfo = AppUpdateInfo

// The library keeps these members package-private (2.1.0 names): zza(options) picks the intent
// for the options, zzd() reads and zzc() sets the flag that a flow was launched from this info.
private val intentForOptions = AppUpdateInfo::class.java
    .getDeclaredMethod("zza", AppUpdateOptions::class.java).apply { isAccessible = true }
private val isFlowStarted = AppUpdateInfo::class.java.getDeclaredMethod("zzd").apply { isAccessible = true }
private val markFlowStarted = AppUpdateInfo::class.java.getDeclaredMethod("zzc").apply { isAccessible = true }

val UpdateInfo.immediateIntent: PendingIntent?
    get() = intentForOptions.invoke(this, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE)) as PendingIntent?

val UpdateInfo.flexibleIntent: PendingIntent?
    get() = intentForOptions.invoke(this, AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE)) as PendingIntent?

// The library can only set the flag: once a flow is started from an info it stays started.
var UpdateInfo.flowStarted: Boolean
    get() = isFlowStarted.invoke(this) as Boolean
    set(value) {
        if (value) markFlowStarted.invoke(this)
    }
