package app.library

import app.analytics.flush.ComposeHelpers

class LibraryEmptyStateSetter(private val holder: OutfitLibraryStateHolder) {

    /**
     * The flow is updated only after the store call returns, so a thrown failure leaves it
     * unchanged.
     */
    suspend fun set() {
        val data = true
        ComposeHelpers.awaitUnitResult(
            holder.dataStore,
            "libraryEmptyStateKey",
            data
        )
        // swipeUpState is the same flow as libraryEmptyState.
        holder.swipeUpState.value = data
    }
}
