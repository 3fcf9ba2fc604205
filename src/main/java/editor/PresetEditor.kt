package editor

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue
import app.generate.SegmentationPresetUiModel
import app.navigation.AppNavigator
import app.ui4.UiUtils
import kotlinx.collections.immutable.ImmutableList

/**
 * The user-generate screen's editor, the name SegmentationPresetsContent calls: it hands on to the first commit's
 * UiUtils.PromptScreen (the prompt field, one chip per segmentation preset, Generate, enabled by [canSave]).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun PresetEditor(
    textFieldValue: MutableState<TextFieldValue>,
    focusRequester: FocusRequester,
    keyboardController: SoftwareKeyboardController?,
    selectedPreset: MutableState<SegmentationPresetUiModel?>,
    presets: ImmutableList<SegmentationPresetUiModel>,
    canSave: Boolean,
    navigator: AppNavigator,
) {
    UiUtils.PromptScreen(
        textFieldValue as MutableState<Any?>, focusRequester, keyboardController, selectedPreset as MutableState<Any?>, presets,
        canSave, navigator, currentComposer, 0,
    )
}
