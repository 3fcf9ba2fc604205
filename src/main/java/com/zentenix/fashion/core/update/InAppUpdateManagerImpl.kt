/*
 * Connects the Play in-app update API to the app's update interface. Construction queries update
 * info once and may notify the listener; each resume queries again and may start a flexible update
 * flow on the host activity. The instance registers for install-state events at construction and
 * unregisters in onDestroy, so onDestroy must run to release that registration.
 */
package com.zentenix.fashion.core.update

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import inappupdate.InAppUpdateManager
import logging.Logger
import updatelistener.InAppUpdateListener

/**
 * Implements [InAppUpdateManager] using Google Play's [AppUpdateManager].
 *
 * Automatically checks for updates on initialization and when [onResume] is
 * called. If a flexible update is available, [listener] is notified.
 *
 * @property inAppUpdateManager The Play Core update manager instance.
 * @property parentActivity The host activity, used for update intent launches.
 */
class InAppUpdateManagerImpl(
    private val inAppUpdateManager: AppUpdateManager,
    private val parentActivity: FragmentActivity,
) : InAppUpdateManager,
    InstallStateUpdatedListener {

    init {
        // The callback runs after the query finishes, so it reads listener at that moment; it
        // fires only when availability is 2 and type 0 is allowed.
        inAppUpdateManager
            .appUpdateInfo
            .addOnSuccessListener { info ->
                if (info.updateAvailability() == 2 && info.isUpdateTypeAllowed(0)) {
                    listener?.onInAppUpdateAvailable()
                }
            }
        inAppUpdateManager.registerListener(this)
        Logger.debug("initiated")
    }

    override fun onStateUpdate(state: InstallState) {}

    override fun onDestroy(owner: LifecycleOwner) {
        inAppUpdateManager.unregisterListener(this)
        Logger.debug("onDestroy")
    }

    override fun onResume(owner: LifecycleOwner) {
        inAppUpdateManager
            .appUpdateInfo
            .addOnSuccessListener { info ->
                if (info.updateAvailability() == 3) {
                    launchUpdateFlow(info, AppUpdateType.FLEXIBLE)
                }
            }
        Logger.debug("onResume")
    }

    override var listener: InAppUpdateListener? = null

    private fun launchUpdateFlow(
        info: AppUpdateInfo,
        updateType: Int,
    ) {
        // A launch failure is logged and swallowed, and lastUpdateType keeps its previous value
        // because the assignment after the call is skipped.
        try {
            inAppUpdateManager.startUpdateFlowForResult(
                info,
                parentActivity,
                AppUpdateOptions
                    .newBuilder(updateType)
                    .build(),
                UPDATE_REQUEST_CODE,
            )
            lastUpdateType = updateType
        } catch (e: Exception) {
            Logger.error(
                "Failed to launch update flow - ${e.message}",
            )
        }
    }

    private var lastUpdateType: Int = 0

    companion object {
        /**
         * The host activity receives this flow's result under this code.
         */
        private const val UPDATE_REQUEST_CODE = 4012
    }
}
