package app.ui.screens2

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.hilt.navigation.compose.hiltViewModel
import app.events.CancelEvent
import app.screen.ScreenContentComposable
import app.signin.SignInViewModel
import app.trends.TrendViewModel
import app.ui4.UiUtils
import kotlinx.coroutines.launch

/**
 * The trend-info screen (route trend_info_screen/{tryOnId}): the try-on [tryOnId]'s details as
 * ScreenContentComposable lays them out (its kind 1, the white surface over the content), with its
 * navigator and view models; a null view model is the destination's own from Hilt. The screen lies
 * in the sign-in sheet's layout (UiUtils.PhotoSourceBottomSheetLayout, as the generation screen
 * does), which shows the sheet when its Try on asks an anonymous user to sign in (authAndExecute);
 * the sheet's dismiss hides it.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ScreenComposables.TryOnScreen(
    tryOnId: String,
    navigator: CancelEvent,
    viewModel: TrendViewModel?,
    signInViewModel: SignInViewModel?,
) {
    val trendViewModel = viewModel ?: hiltViewModel<TrendViewModel>()
    val signIn = signInViewModel ?: hiltViewModel<SignInViewModel>()
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    val scope = rememberCoroutineScope()
    val signInProvider = remember(signIn) { { signIn } }
    val onDismiss = remember(sheetState) { { scope.launch { sheetState.hide() } } }
    UiUtils.PhotoSourceBottomSheetLayout(
        null, sheetState, signInProvider, null, 0L, onDismiss,
        M0.c_2.c(-1530214310, ScreenContentComposable(navigator, trendViewModel, tryOnId, signIn, 1), currentComposer),
        currentComposer, 1572928,
    )
}
