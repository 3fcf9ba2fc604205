/*
 * Picks the footer composable for a TipsAction value; the AnimatedContentScope argument is used by
 * no branch. Each branch draws from the constructor values: modifier for most, bodyModifier only
 * for CARNIVAL, and click handlers built from lookState, viewModel, navigator and selectedState.
 */
package app.outfit.footer

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.R
import app.functions3.QuadArgAction
import app.tryon.ActionHandler
import app.helpers.HeaderText
import app.helpers.ProcessingScreen
import app.screen2.ScreenPagerState
import app.tips.TipsAction
import app.outfits.LooksViewModel
import app.ui.common.Navigator
import app.ui.screen.MoodPicker
import fashion.ui.model.UserLookUiModel

/**
 * Footer content, chosen by the current footer state.
 */
internal class FooterContent(
    val modifier: Modifier,
    val lookState: MutableState<UserLookUiModel?>,
    val viewModel: LooksViewModel,
    val contentHost: ScreenPagerState,
    val navigator: Navigator,
    val onPrimary: () -> Unit,
    val onSecondary: () -> Unit,
    val selectedState: State<Boolean>,
    val bodyModifier: Modifier
) :QuadArgAction<AnimatedContentScope, TipsAction>
{
    @Composable
    override  fun invoke(
        scope: AnimatedContentScope,
        footerState: TipsAction
        )
 {

        when (footerState) {
            TipsAction.MoodPicker ->
                MoodPicker(
                    modifier = modifier,
                    onClick = remember(lookState, viewModel) {
                        // Keyed on lookState and viewModel, so MoodPicker gets the same handler
                        // across recompositions until either changes.
                        ActionHandler(13, lookState, viewModel)
                    }
                )

            TipsAction.AddItemToMood ->
                app.ui.helpers.renderAddCategoriesSheet(
                    modifier = modifier,
                    contentHost = contentHost,
                    navigator = navigator,
                    onPrimary = onPrimary,
                    onSecondary = onSecondary
                )


            TipsAction.PROCESSING_OUTFIT ->
                ProcessingScreen(
                    modifier = modifier,
                    message = R.string.processing_look,

                    onClick = remember(selectedState, lookState, viewModel, navigator) {
                        // selectedState fills canProcessState: while true, a click starts
                        // processing the current look, otherwise it calls bindOrigin with
                        // OUTFIT_FULLVIEW.
                        LookClickAction(selectedState, lookState, navigator, viewModel, 0)
                    }
                )

            // Draws an empty Box, so this state shows only the space bodyModifier gives.
            TipsAction.CARNIVAL ->
                Box(bodyModifier)
            TipsAction.HeaderText -> {
                HeaderText(modifier)
            }
        }
    }
}
