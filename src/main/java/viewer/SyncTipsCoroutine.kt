package viewer

import androidx.compose.runtime.State
import app.outfits.LooksViewModel
import fashion.ui.model.StylingTipsUiModel

/**
 * Hands the loaded tips, together with the look id of the selected gallery image,
 * to the read-state slice.
 */
fun syncTips(
    currentLook: State<StylingTipsUiModel?>,
    service: LooksViewModel,
    state: ViewerState,
) {
    val image = currentLook.value
    // Nothing is marked read while the tips are null.
    if (image != null) {
        val value = service.readStateSlice
        val selected = state.galleryState.selectedTipsImage.value
        // The look id comes from the gallery selection, not from the tips.
        value.setTipsAsRead(
            lookBackendId = selected.lookBackendId,
            tips = image,
        )
    }
}
