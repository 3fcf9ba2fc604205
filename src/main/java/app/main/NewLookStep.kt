package app.main

import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.calendar.entity.LookStatus
import app.categories.CategoriesViewModel
import app.feature.outfit.DeferredAction
import app.outfits.LooksViewModel
import app.tryon.ActionHandler
import calendar.remote.Mood
import com.zentenix.fashion.R
import fashion.ui.model.CategoryUiModel
import fashion.ui.model.ClearAction
import fashion.ui.model.UserLookUiModel
import ui.delay.DelayedValueInvoker

/**
 * A lazily created look's steps, as the look screen's footer shows them for its upload state
 * (TipsActionEffect: CHOOSE_EMOJI, then CHOOSE_CATEGORIES): its mood (the footer's MoodPicker,
 * whose choice is ActionHandler kind 13), then its categories (the add-categories footer, whose
 * Save is DeferredAction kind 13: the look is created on the backend with them). Any other look
 * shows nothing.
 */
@Composable
internal fun NewLookStep(look: UserLookUiModel, viewModel: LooksViewModel, categories: CategoriesViewModel?) {
    val lookState = rememberUpdatedState(look)
    when (look.uploadState) {
        LookStatus.LOCAL_LAZY_CREATION_CHOOSE_MOOD -> MoodStep(remember(lookState, viewModel) { ActionHandler(13, lookState, viewModel) })
        LookStatus.LOCAL_LAZY_CREATION_CHOOSE_CATEGORY -> {
            val categoriesViewModel = categories ?: hiltViewModel()
            CategoryStep(categoriesViewModel) { DeferredAction(lookState, viewModel, categoriesViewModel, 13).invoke() }
        }
        else -> Unit
    }
}

/** The moods to pick from (CLEAR is no mood), the picked one marked; the last pick is handed on after DelayedValueInvoker's wait. */
@Composable
internal fun MoodStep(onMood: (ClearAction) -> Unit) {
    val picked = remember { mutableStateOf<ClearAction?>(null) }
    LaunchedEffect(picked.value) { DelayedValueInvoker(picked, onMood)() }
    Text(stringResource(R.string.mood_picker_title))
    Row {
        listOf(Mood.SAD to R.string.mood_sad, Mood.NEUTRAL to R.string.mood_neutral, Mood.HAPPY to R.string.mood_happy).forEach { (mood, label) ->
            TextButton(onClick = { picked.value = mood }) { Text(stringResource(label) + if (picked.value == mood) " ✓" else "") }
        }
    }
}

/** The stored categories, each checked or not (the view model's selected ones), and Save. */
@Composable
private fun CategoryStep(viewModel: CategoriesViewModel, onSave: () -> Unit) {
    val categories by viewModel.categories.collectAsState()
    Text(stringResource(R.string.category_picker_new_title))
    Text(stringResource(R.string.category_picker_new_subtitle))
    (categories as List<*>).filterIsInstance<CategoryUiModel>().forEach { category ->
        val checked = viewModel.selected.containsKey(category.id)
        Row(Modifier.toggleable(checked) { if (it) viewModel.selected[category.id] = category else viewModel.selected.remove(category.id) }) {
            Checkbox(checked = checked, onCheckedChange = null)
            Text(category.title)
        }
    }
    Button(onClick = onSave) { Text(stringResource(R.string.category_picker_save)) }
}
