package app.ui.screens2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.hilt.navigation.compose.hiltViewModel
import app.events.CancelEvent
import app.screen.ScreenContentComposable
import app.signin.SignInViewModel
import app.trends.TrendViewModel

/**
 * The trend-info screen (route trend_info_screen/{tryOnId}): the try-on [tryOnId]'s details as
 * ScreenContentComposable lays them out (its kind 1, the white surface over the content), with its
 * navigator and view models; a null view model is the destination's own from Hilt.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ScreenComposables.TryOnScreen(
    tryOnId: String,
    navigator: CancelEvent,
    viewModel: TrendViewModel?,
    signInViewModel: SignInViewModel?,
) {
    val trendViewModel = viewModel ?: hiltViewModel<TrendViewModel>()
    val signIn = signInViewModel ?: hiltViewModel<SignInViewModel>()
    (ScreenContentComposable(navigator, trendViewModel, tryOnId, signIn, 1) as (Composer, Int) -> Unit)(currentComposer, 0)
}
