/*
 * Ends look-update observation when its lifecycle owner reaches ON_STOP and ignores every other
 * event.
 */
package com.zentenix.fashion.feature.calendar.impl.ui.fullview.controller

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.zentenix.fashion.feature.calendar.impl.ui.library.OutfitLibraryViewModel
import kotlinx.coroutines.cancel
import logging.Logger
import lookupdater.OutfitLookUpdaterImpl

/**
 * Stops live look updates when the outfit full-view screen is stopped.
 */
private class OutfitFullViewObserver(
    private val model: OutfitLibraryViewModel,
) : LifecycleEventObserver {

    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_STOP) {
            // The cast requires the ViewModel's updater to be an OutfitLookUpdaterImpl; any other
            // implementation throws ClassCastException.
            val updater = model.outfitLookUpdater as OutfitLookUpdaterImpl
            Logger.debug("finishObserving()")
            updater.observingScope?.cancel()
            // Nulling the field after cancel means a repeated stop meets null and the safe call
            // does nothing.
            updater.observingScope = null
        }
    }
}
