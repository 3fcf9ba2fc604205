/*
 * Handles a list of chosen images from the share sheet by saving or sharing them. It marks the
 * helper as processing and hands the follow-up to a close-sheet action built from the coroutine
 * scope, the close callback and the sheet state. Saving collects the saver's flow in the view
 * model scope and sends errors to a logger. Sharing launches a coroutine in that scope instead.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.share

import analytics.events.AppEvent
import analytics.events.NavigationEvent
import app.actions2.FlagResetLambda
import app.actions2.ShareSheetViewModel
import app.actions2.StyleFlowLambda
import kotlinx.coroutines.CoroutineScope as ItemFilter
import androidx.compose.material3.SheetState as SuspendAction
import app.image.model.Image2
import app.parcelable.ShareBottomSheetScreenArgs
import app.state2.StateErrorLogger
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

// Kind 0 saves the selected images, any other kind shares them.
class ImagesSelectedHandler private constructor(
    private val kind: Int,
    private val shareHelper: ShareSheetViewModel,
    private val imageSet: ShareBottomSheetScreenArgs,
    private val sheetController: ItemFilter,
    private val onClose: () -> Unit,
    private val scope: SuspendAction,
) : (List<Image2>) -> Unit {

    /**
     * Helper first, then args: this overload builds a kind 1 handler, which shares.
     */
    constructor(
        shareHelper: ShareSheetViewModel,
        imageSet: ShareBottomSheetScreenArgs,
        sheetController: ItemFilter,
        onClose: () -> Unit,
        scope: SuspendAction,
    ) : this(1, shareHelper, imageSet, sheetController, onClose, scope)

    /**
     * Args first, then helper: this overload builds a kind 0 handler, which saves, and only the
     * argument order tells the two apart.
     */
    constructor(
        imageSet: ShareBottomSheetScreenArgs,
        shareHelper: ShareSheetViewModel,
        sheetController: ItemFilter,
        onClose: () -> Unit,
        scope: SuspendAction,
    ) : this(0, shareHelper, imageSet, sheetController, onClose, scope)

    override fun invoke(list: List<Image2>) {
        when (kind) {
            0 -> {
                val closeSheet = CloseSheetAction(sheetController, onClose, scope, 1)
                shareHelper.analytic.track(event = NavigationEvent.SAVE_GENERATIONS)
                shareHelper.isProcessing = true
                // The catch sits after onEach, so it also receives exceptions thrown by the
                // per-emission action, not only by the save flow, and launchIn ties collection to
                // the view model's lifetime.
                shareHelper.imageSaver.saveImages(list, imageSet.shouldAddWatermark)
                    .onEach(FlagResetLambda(shareHelper, closeSheet))
                    .catch(StateErrorLogger(2))
                    .launchIn(shareHelper.viewModelScope)
            }

            else -> {
                val closeSheet = CloseSheetAction(sheetController, onClose, scope, 0)
                shareHelper.analytic.track(event = AppEvent.SHARE_GENERATION)
                shareHelper.isProcessing = true
                shareHelper.viewModelScope.launch(
                    block = StyleFlowLambda(shareHelper, list, imageSet.shouldAddWatermark, closeSheet)
                )
            }
        }
    }
}
