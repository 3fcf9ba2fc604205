/*
 * Ties the update client to the main activity's lifecycle. On construction and on each resume it
 * requests update info and hands the result to an UpdateInfoCallback. It stays in the client's
 * listener registry from construction until onDestroy. Install state changes arrive through
 * onStateUpdate, and a finished download is passed to the listener given to setCompleteListener.
 * startUpdateFlow launches the flexible or immediate flow through the activity and records the
 * requested type in resultCode.
 */
package app.update

import android.app.PendingIntent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.zentenix.fashion.feature.navigation.impl.MainActivity
import com.google.firebase.perf.config.a_2
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import install.InstallListener
import logging.Logger
import updateclient.UpdateClient
import updateclient.UpdateInfo
import updateclient.flexibleIntent
import updateclient.flowStarted
import updateclient.immediateIntent

class InAppUpdateObserver(
    val inAppUpdateManager: UpdateClient,
    val parentActivity: MainActivity,
) : DefaultLifecycleObserver, InstallStateUpdatedListener {

    /**
     * Holds the update type last passed to startUpdateFlow and stays 0 until then. It is set
     * whenever that call ends without an exception, even if no flow was launched.
     */
    var resultCode: Int = 0

    /**
     * Null until setCompleteListener is called, so a download that finishes before then is not
     * reported.
     */
    var updateListener: InstallListener? = null

    /** Sets the listener told when a flexible update has been downloaded and is ready to install. */
    fun setCompleteListener(listener: InstallListener) {
        updateListener = listener
    }

    /** The client's listener registry hands on each install state; a finished download is told on. */
    override fun onStateUpdate(state: InstallState) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            updateListener?.onUpdateComplete()
        }
    }

    init {
        val task = inAppUpdateManager.appUpdateInfoTask()
        val callback = UpdateInfoCallback(this, 0)
        task.addOnSuccessListener(a_2(callback, 1))
        // Registers this observer with the update client's listener registry
        synchronized(inAppUpdateManager) {
            val registry = inAppUpdateManager.registry
            synchronized(registry) {
                registry.logger.log("registerListener")
                registry.listeners.add(this)
                registry.onListenersChanged()
            }
        }
        Logger.info("initiated")
    }

    fun startUpdateFlow(appUpdateInfo: UpdateInfo?, updateType: Int) {
        try {
            // Update options check: the update type and asset pack deletion flags are always both set
            val setFlags = (1 or 2).toByte()
            if (setFlags.toInt() != 3) {
                val missing = StringBuilder()
                if ((setFlags.toInt() and 1) == 0) {
                    missing.append(" appUpdateType")
                }
                if ((setFlags.toInt() and 2) == 0) {
                    missing.append(" allowAssetPackDeletion")
                }
                throw IllegalStateException("Missing required properties:" + missing.toString())
            }
            val immediateIntent: PendingIntent? = appUpdateInfo?.immediateIntent
            val flexibleIntent: PendingIntent? = appUpdateInfo?.flexibleIntent
            // With no info, only the requested type is recorded and no flow starts.
            if (appUpdateInfo == null) {
                this.resultCode = updateType
                return
            }
            // Type 0 picks the flexible intent and 1 the immediate one. Any other type, say 2,
            // gives null, so nothing launches but resultCode still becomes 2.
            val pendingIntent: PendingIntent? = when (updateType) {
                0 -> flexibleIntent
                1 -> immediateIntent
                else -> null
            }
            // flowStarted marks this info as used, so a second call with the same info object does
            // not launch the flow again.
            if (pendingIntent != null && !appUpdateInfo.flowStarted) {
                appUpdateInfo.flowStarted = true
                // The flow's outcome returns to the activity under request code 4012.
                parentActivity.startIntentSenderForResult(pendingIntent.intentSender, 4012, null, 0, 0, 0, null)
            }
            this.resultCode = updateType
        } catch (e: Exception) {
            Logger.error("Failed to launch update flow - ${e.message}")
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Removes this observer from the update client's listener registry
        synchronized(inAppUpdateManager) {
            val registry = inAppUpdateManager.registry
            synchronized(registry) {
                registry.logger.log("unregisterListener")
                registry.listeners.remove(this)
                registry.onListenersChanged()
            }
        }
        Logger.info("onDestroy")
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Each resume asks for fresh info, with a callback built with 1 instead of the 0 used at
        // construction.
        val task = inAppUpdateManager.appUpdateInfoTask()
        val callback = UpdateInfoCallback(this, 1)
        task.addOnSuccessListener(a_2(callback, 2))
        Logger.info("onResume")
    }
}
