/*
 * Refreshes the image picker's permission state each time the observed lifecycle reaches ON_START,
 * so every return to the started state re-reads it. The request runs as a coroutine in the
 * supplied scope, with the permission handler and analytics tracker passed along.
 */
package com.zentenix.fashion.feature.itemssearches.imagepicker.impl

import analytics.AnalyticsTracker
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import permissions.PermissionHandler
import pickerstate.ImagePickerState

private class ImagePickerLifecycleObserver(
    private val scope: CoroutineScope,
    private val state: ImagePickerState,
    private val permissionHandler: PermissionHandler,
    private val analytic: AnalyticsTracker,
) : LifecycleEventObserver {
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        when (event) {
            // ON_START is the only event that triggers a refresh; every other event is ignored.
            Lifecycle.Event.ON_START -> refreshPermissionState()
            else -> {}
        }
    }

    private fun refreshPermissionState() {
        // The supplied scope owns this coroutine, so cancelling that scope also cancels a refresh
        // that is still pending.
        scope.launch {
            state.requestPermissionState(permissionHandler, analytic)
        }
    }
}
