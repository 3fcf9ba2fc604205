package fullviewui

import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.res.stringResource
import app.calendar.entity.LookStatus
import app.main.MoodStep
import app.outfits.LooksViewModel
import app.tryon.ActionHandler
import calendar.remote.Mood
import com.zentenix.fashion.R
import fashion.ui.model.UserLookUiModel

/**
 * A stored look's mood in the full view. The look page's mood control (app.feature.outfit.ScreenContentLambda kind 6:
 * the look's emoji, whose tap is showChooseEmojiFooter) stays left out (it waits for n7 and names no file declares),
 * so in its plainest form: [LookMoodButton] names the look's mood, and its tap shows [LookMoodChoice], the footer's
 * mood choice (MoodStep, as the footer shows CHOOSE_EMOJI), whose choice is ActionHandler kind 13, as for a new look
 * (UpdateLazyOutfitMoodJob, OutfitLooksRepository.getUserLookDetails: a look past its creation steps keeps its upload
 * state, and the mood is stored on the device and, for a look on the backend, sent there). A look still being created
 * has its own steps (NewLookStep), so it shows neither.
 */
@Composable
internal fun LookMoodButton(look: UserLookUiModel, onClick: () -> Unit) {
    if (look.isBeingCreated()) return
    val mood = when (look.mood) {
        Mood.SAD -> R.string.mood_sad
        Mood.NEUTRAL -> R.string.mood_neutral
        Mood.HAPPY -> R.string.mood_happy
        else -> R.string.full_view_no_mood
    }
    TextButton(onClick = onClick) { Text(stringResource(R.string.full_view_mood, stringResource(mood))) }
}

/** The mood choice for a stored look (see [LookMoodButton]). */
@Composable
internal fun LookMoodChoice(look: UserLookUiModel, viewModel: LooksViewModel) {
    if (look.isBeingCreated()) return
    val lookState = rememberUpdatedState(look)
    MoodStep(remember(lookState, viewModel) { ActionHandler(13, lookState, viewModel) })
}

private fun UserLookUiModel.isBeingCreated() =
    uploadState == LookStatus.LOCAL_LAZY_CREATION_CHOOSE_MOOD || uploadState == LookStatus.LOCAL_LAZY_CREATION_CHOOSE_CATEGORY
