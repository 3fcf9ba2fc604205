package selection

import androidx.compose.runtime.mutableStateListOf

/** The user's generated images picked in a try-on tab (UiHelpers.renderGrid hands it to the grid's rows). */
class SelectedImagesHolder {
    val selected = mutableStateListOf<Any>()
}
