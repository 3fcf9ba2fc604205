package segmentationui

import androidx.compose.runtime.Composable
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import app.navigation.AppNavigator
import app.util5.SegmentationPresetsScreen
import presets.SegmentationPresetsViewModel

/**
 * The user-generate screen as its destination calls it: the segmentation presets screen with the
 * default text and preset, its view model (the screen's own when none is given) and its navigator.
 */
@Composable
fun SegmentationScreen(
    text: String,
    presetId: Int?,
    viewModel: SegmentationPresetsViewModel?,
    navigator: AppNavigator,
) {
    SegmentationPresetsScreen(text, presetId, viewModel ?: hiltViewModel(), navigator)
}
