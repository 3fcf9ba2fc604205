package fullviewui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.res.stringResource
import app.actions.ActionDispatcher
import app.logging.Logger3
import app.main.NewLookStep
import app.navigation4.lifecycleScope
import app.outfit3.StartUserLookProcessingJob
import app.outfits.LooksViewModel
import app.profile3.ProfileRepository
import app.screens.navigation.OutfitFullViewDestinationImpl
import app.screens.navigation.openStyleIdeasSubscriptionSheet
import com.zentenix.fashion.R
import fashion.ui.model.UserLookUiModel
import kotlinx.coroutines.launch

/**
 * The full view's actions on the look shown ([look], null while none):
 * - Share: the share sheet of that look (ActionDispatcher kind 7 over the full view's navigator
 *   and the look's state).
 * - Style ideas: a subscriber (the profile's subscription, which the looks' use cases hold as
 *   their session's state) gets the look's processing started (StartUserLookProcessingJob, as the
 *   look's footer starts it: style ideas, with the second opinion for a look on hold); others get
 *   the style-ideas subscription sheet (DispatchAction kind 23). A profile that cannot be read
 *   counts as no subscription. The check runs in the navigator's lifecycle scope (on the main thread,
 *   as generationLimitCheck runs its navigator's work).
 * - A look still being created gets its next step, mood or categories, as the library page shows it
 *   (the look screen's footer steps); a stored look shows its mood, which can be changed ([LookMoodButton]).
 */
@Composable
internal fun FullViewActions(look: UserLookUiModel?, navigator: OutfitFullViewDestinationImpl, viewModel: LooksViewModel) {
    val lookState = rememberUpdatedState(look)
    val share = remember(navigator, lookState) { ActionDispatcher(7, navigator, lookState) }
    // The mood choice of the look shown closes once its mood changes.
    var choosingMood by remember(look?.lookLocalId) { mutableStateOf(false) }
    LaunchedEffect(look?.mood) { choosingMood = false }
    Column {
        Row {
            TextButton(onClick = { share() }) { Text(stringResource(R.string.share)) }
            TextButton(onClick = {
                val shown = lookState.value
                if (shown != null) navigator.lifecycleScope.launch {
                    val profiles = viewModel.looksSlice.outfitLibraryInteractor.looks.state as ProfileRepository
                    val subscribed = try {
                        profiles.getProfile(false).subscription.isActive
                    } catch (e: Exception) {
                        Logger3.ui.error(e)
                        false
                    }
                    if (subscribed) {
                        val looks = viewModel.looksSlice
                        looks.scope.launch { StartUserLookProcessingJob(looks, shown).run() }
                    } else {
                        navigator.openStyleIdeasSubscriptionSheet()
                    }
                }
            }) { Text(stringResource(R.string.full_view_style_ideas)) }
            if (look != null) LookMoodButton(look) { choosingMood = !choosingMood }
        }
        if (look != null) {
            NewLookStep(look, viewModel, null)
            if (choosingMood) LookMoodChoice(look, viewModel)
        }
    }
}
