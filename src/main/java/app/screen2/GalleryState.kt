package app.screen2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import fashion.ui.model.TipsImageUiModel

/** The look viewer's gallery: the tips image opened in it, [TipsImageUiModel.EMPTY] while none is. */
class GalleryState {
    val selectedTipsImage: MutableState<TipsImageUiModel> = mutableStateOf(TipsImageUiModel.EMPTY)
}
