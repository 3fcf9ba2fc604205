package app.analytics.flush

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.screen2.ScreenPagerState
import com.zentenix.fashion.R

/**
 * AppUtils.TextFieldWithCounter, written from its caller (app.delay.StateUpdater, its restart lambda, which
 * captures the modifier, the text's state, the longest length and the most lines): a text field over [state]'s
 * text that takes at most [maxLength] characters (longer input is cut there) on at most [maxLines] lines, with
 * the count "n/maxLength" under it.
 */
@Composable
internal fun textFieldWithCounter(modifier: Modifier, state: MutableState<String>, maxLength: Int, maxLines: Int) {
    Column(modifier) {
        OutlinedTextField(
            value = state.value,
            onValueChange = { state.value = it.take(maxLength) },
            modifier = Modifier.fillMaxWidth(),
            maxLines = maxLines,
        )
        Text("${state.value.length}/$maxLength", Modifier.align(Alignment.End))
    }
}

/**
 * ComposeHelpers.UploadRetryScrim, written from its caller (app.action.ActionEffect, its restart lambda, which
 * captures the modifier, a page, the main screen's pager states and an action): while the look pager has settled
 * on [page], a dimming scrim over [modifier]'s area with a "Try again" button that runs [onRetry].
 */
@Composable
internal fun uploadRetryScrim(modifier: Modifier, page: Int, pagerState: ScreenPagerState, onRetry: () -> Unit) {
    if (pagerState.horizontalImagesPagerState.settledPage != page) return
    Box(modifier.background(Color.Black.copy(alpha = 0.5f)), contentAlignment = Alignment.Center) {
        Button(onClick = onRetry) { Text(stringResource(R.string.retry)) }
    }
}
