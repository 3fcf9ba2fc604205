package app.outfit3

import app.analytics.flush.setString
import app.logging.Logger3

private class ResetRefreshTime(private val viewModel: OutfitLibraryViewModel) {
    suspend operator fun invoke() {
        Logger3.i("resetTime(): key - OUTFIT_LOOK_MEDIATOR_REFRESH_TIME_KEY")
        // Overwrites the stored refresh time with an empty string.
        viewModel.timeSaver.dataStore.setString("OUTFIT_LOOK_MEDIATOR_REFRESH_TIME_KEY", "")
    }
}

/** The tabs slice's resetRefreshTime: the stored refresh time is cleared, so the looks are fetched anew. */
internal suspend fun OutfitLibraryViewModel.resetRefreshTime() = ResetRefreshTime(this)()
