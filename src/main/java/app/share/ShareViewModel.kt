/*
 * Holds the share helper and two slices for the share screen, and closes the helper when the view
 * model is cleared.
 */
package app.share

import androidx.lifecycle.ViewModel
import app.outfit3.InAppReviewManager
import app.outfit3.OutfitGarvaToViewModel
import app.state2.SyncController

class ShareViewModel internal constructor(
    internal val shareHelper: SyncController,
    val looksSlice: OutfitGarvaToViewModel,
    val inAppReviewSlice: InAppReviewManager,
) : ViewModel() {

    override fun onCleared() {
        shareHelper.close()
    }

}
