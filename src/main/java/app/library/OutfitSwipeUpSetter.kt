/*
 * Stores false under the swipe-up gallery key, then sets the holder's shared flag to false once
 * that call returns.
 */
package app.library

import app.analytics.flush.ComposeHelpers

class OutfitSwipeUpSetter(private val holder: OutfitLibraryStateHolder) {

    suspend fun set() {
        val data = false
        ComposeHelpers.awaitUnitResult(
            holder.dataStore,
            "OUTFIT_LIBRARY_SWIPE_UP_GALLERY_KEY",
            data
        )
        holder.swipeUpState.value = data
    }
}
