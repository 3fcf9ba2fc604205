package editor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.analytics.flush.AppUtils
import app.analytics.flush.launchGeneration
import app.generate.SegmentationPresetUiModel
import app.model2.CustomPrompt
import app.navigation.AppNavigator
import app.navigation4.NavigationHelper
import com.zentenix.fashion.R
import kotlinx.collections.immutable.ImmutableList

/**
 * The user-generate screen's editor: the custom prompt's text, one chip per segmentation preset
 * (the selected one marked), Cancel (back) and Continue, which only a non-blank text enables
 * ([canSave]): it hands the custom prompt (the text, the selected preset's id) to the generation
 * as the gate hands trends and posts (AppUtils.launchGeneration).
 */
@OptIn(ExperimentalLayoutApi::class)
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
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        TextField(
            value = textFieldValue.value,
            onValueChange = { textFieldValue.value = it },
            modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
        )
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            presets.forEach { preset ->
                FilterChip(
                    selected = preset == selectedPreset.value,
                    onClick = { selectedPreset.value = preset },
                    label = { Text(preset.text) },
                )
            }
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            OutlinedButton(onClick = { navigator.goBack() }, modifier = Modifier.weight(1f)) {
                Text(stringResource(R.string.cancel))
            }
            Button(
                onClick = {
                    keyboardController?.hide()
                    val prompt = CustomPrompt(textFieldValue.value.text, segmentationPresetId = selectedPreset.value?.id)
                    AppUtils.launchGeneration(navigator as NavigationHelper, prompt)
                },
                enabled = canSave,
                modifier = Modifier.weight(1f),
            ) { Text(stringResource(R.string.action_continue)) }
        }
    }
}
