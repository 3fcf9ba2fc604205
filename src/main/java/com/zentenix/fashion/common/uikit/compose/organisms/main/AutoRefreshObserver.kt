/*
 * Lifecycle observer that reacts only to the ON_RESUME event; every other lifecycle event passes
 * through it with no effect at all.
 */
package com.zentenix.fashion.common.uikit.compose.organisms.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class AutoRefreshObserver : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            throw NullPointerException()
        }
    }
}
