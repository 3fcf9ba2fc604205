/*
 * Shows a preset editor for a segmentation text, using presets that a view model loads. The screen
 * collects the view model's config state and hands it to UiStateContent. When content is shown,
 * the preset list goes to SegmentationPresetsContent, and retry calls the view model's preset
 * fetch again. The content composable keeps the edited text, the selected preset and a focus
 * requester in remembered state and passes them to PresetEditor.
 */
package app.util5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue
import androidx.hilt.navigation.compose.hiltViewModel
import app.generate.SegmentationPresetUiModel
import app.navigation.AppNavigator
import editor.PresetEditor
import kotlinx.collections.immutable.ImmutableList
import presets.SegmentationPresetsViewModel
import states.UiStateContent

@Composable
fun SegmentationPresetsContent(
    text: String,
    presetId: Int?,
    presets: ImmutableList<SegmentationPresetUiModel>,
    navigator: AppNavigator,
) {
    // Seeded from text on first composition only, so a later text argument does not reset what the
    // user typed.
    val textFieldValue = remember { mutableStateOf(TextFieldValue(text)) }
    val value = textFieldValue.value
    // Keyed on the current value, so the derived state is rebuilt after each edit.
    val canSave = remember(value) {
        // Saving is allowed only when the text is not blank.
        derivedStateOf { textFieldValue.value.text.isNotBlank() }
    }
    val focusRequester = remember { FocusRequester() }
    // Remembered without keys, so a later presetId or presets list leaves the selection unchanged.
    // With presetId 3 and ids [1, 3], id 3 is selected; with presetId null, id 1 is.
    val selectedPreset = remember {
        // The preset matching presetId is preselected, otherwise the first preset. The selection
        // is null when the list is empty.
        mutableStateOf(presets.firstOrNull { it.id == presetId } ?: presets.firstOrNull())
    }
    val keyboardController = LocalSoftwareKeyboardController.current
    // Focus and the keyboard are requested once, on first composition.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
        // When no keyboard controller is available, only focus is requested.
        keyboardController?.show()
    }
    PresetEditor(
        textFieldValue,
        focusRequester,
        keyboardController,
        selectedPreset,
        presets,
        canSave.value,
        navigator
    )
}

@Composable
fun SegmentationPresetsScreen(
    text: String,
    presetId: Int?,
    viewModel: SegmentationPresetsViewModel = hiltViewModel(),
    navigator: AppNavigator,
) {
    // The by delegate reads the collected State, so each new configState value recomposes this
    // screen.
    val state by viewModel.configState.collectAsState()
    UiStateContent<ImmutableList<SegmentationPresetUiModel>>(
        state = state,
        content = { presets -> SegmentationPresetsContent(text, presetId, presets, navigator) },
        onRetry = viewModel::getSegmentationPresets,
    )
}
