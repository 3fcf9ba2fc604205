package app.generation.screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.error.ErrorUiState
import app.error.PaymentRequiredError
import app.error.UnauthorizedError
import app.events.TapEvent
import app.generate.FinishItem
import app.generate.GenerateMoreContent
import app.generate.GenerateItem
import app.generate.LoadingState
import app.generate.PromptContent
import app.generate.SessionState
import app.generate.ShareContent
import app.generate.ToolbarItem
import app.generation.viewmodel.GenerationViewModel
import app.image.model.ImageWrapper
import app.image.model.NetworkImage
import app.error.ErrorUiState as FailedState
import app.error.LoadingState as LoadingUiState
import app.error.SuccessUiState
import app.error.UiState
import app.ui4.UiUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import coil.compose.AsyncImage
import app.ui.helpers.UiHelpers
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.snapshots.SnapshotStateList
import response.Continuation
import analytics.events.TryOnMode
import com.zentenix.fashion.R

/*
 * The generation screen's parts that no file holds, written from their calls in UiUtils' generation screen (where
 * they stand under their R8 names: y1.o_2.a, a.a_2.b, C.d_2.i, Ad.b_2.h). Nothing here animates without end: the
 * generation in progress shows the photo and the progress toolbar's words.
 */

/** The photo that a generation runs on: the gallery photo, else the generated image, else the user's photo. */
private fun photoOf(imageWrapper: ImageWrapper): Any? =
    imageWrapper.imageGallery?.uri ?: imageWrapper.imageGenerated?.imagePath ?: imageWrapper.imageMyPhoto?.imagePath

/** The generation in progress (UiUtils.GenerationPlaceholder): the user's photo, what is going on, and Close. */
@Composable
fun GenerationInProgress(modifier: Modifier?, imageWrapper: ImageWrapper, onClose: () -> Unit) {
    Column(
        (modifier ?: Modifier).fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(stringResource(R.string.generation_progress_title))
        Text(stringResource(R.string.generation_progress_description))
        AsyncImage(
            model = photoOf(imageWrapper),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxWidth().weight(1f),
        )
        OutlinedButton(onClick = onClose, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.generation_close)) }
    }
}

/**
 * A generation's error (UiUtils.GenerationScreenContent), shown while [visible] holds true: its message, Try again
 * when the view model offers the retry, Sign in for an error that a signed-in user does not get (no authorisation, no
 * generations left), and Close, which hides it and leaves through [onClose]. Back goes back. Try again and Sign in leave
 * the error shown: the screen replaces it with the generation in progress once the request runs again (an identical
 * failure that comes back before the next frame leaves the error as it was, still offering its buttons).
 */
@Composable
fun GenerationError(
    visible: MutableState<Any?>?, navigator: TapEvent, state: ErrorUiState, onClose: () -> Unit, onRetry: (() -> Unit)?,
    onAction: () -> Unit, goBack: () -> Unit,
) {
    if (visible?.value != true) return
    BackHandler(onBack = goBack)
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(state.messageStr ?: stringResource(state.message ?: R.string.error))
        if (onRetry != null) {
            Button(onClick = onRetry, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.retry))
            }
        }
        if (state.errorType == UnauthorizedError || state.errorType == PaymentRequiredError) {
            Button(onClick = onAction, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.generation_error_sign_in))
            }
        }
        OutlinedButton(onClick = { visible.value = false; onClose() }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.generation_close))
        }
    }
}

/**
 * The generation's results (UiUtils.GenerationResultPager): the progress toolbar's words ([result]), the generated
 * images in [pagerState]'s pager (the first one's load is told through [onFirstImageLoaded]), Back, Share (the results
 * sheet, the first commit's UiHelpers.renderGenerationsSheet: the images to choose, Save and Share) and, once the generation finished, Generate more. The results sheet shows while the view
 * model's sheet content ([sheet]) is the share content; Generate more opens the continuation sheet
 * (UiUtils.GenerationResultSheet, the view model's CONTINUATIONS content: its continuations, each a generation more
 * that the limiter lets run, else the paywall opens through [onOpen], the screen's paywall opener, from the try-on
 * results). [shake] is the
 * toolbar's shake, which this screen does not show.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
@Composable
fun GenerationResults(
    images: List<Any?>, modifier: Modifier?, pagerState: PagerState, result: GenerateItem, shake: SessionState,
    sheet: PromptContent, onGoBack: () -> Unit, onFirstImageLoaded: () -> Unit, onOpen: (Any?) -> Unit,
    onSheetState: (LoadingState) -> Unit,
) {
    Column((modifier ?: Modifier).fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        if (result is ToolbarItem) {
            Text(stringResource(result.title))
            Text(stringResource(result.description))
        }
        HorizontalPager(pagerState, Modifier.fillMaxWidth().weight(1f)) { page ->
            AsyncImage(
                model = (images.getOrNull(page) as NetworkImage?)?.imagePath,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                onSuccess = { if (page == 0) onFirstImageLoaded() },
                modifier = Modifier.fillMaxSize(),
            )
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            OutlinedButton(onClick = onGoBack, modifier = Modifier.weight(1f)) { Text(stringResource(R.string.back)) }
            Button(onClick = { onSheetState(LoadingState.SHARE) }, enabled = images.isNotEmpty(), modifier = Modifier.weight(1f)) {
                Text(stringResource(R.string.share))
            }
        }
        if (result is FinishItem) {
            Button(onClick = { onSheetState(LoadingState.CONTINUATIONS) }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.generate_more))
            }
        }
    }
    if (sheet is GenerateMoreContent) {
        ModalBottomSheet(onDismissRequest = { onSheetState(LoadingState.IDLE) }) {
            UiUtils.GenerationResultSheet(Modifier, sheet, { onOpen(TryOnMode.TRY_ON_RESULT_GENERATIONS) }, currentComposer, 0)
        }
    }
    if (sheet is ShareContent) {
        ModalBottomSheet(onDismissRequest = { onSheetState(LoadingState.IDLE) }) {
            UiHelpers.renderGenerationsSheet(Modifier, sheet, sheet.generationsFlow as SnapshotStateList<Any>, rememberLazyGridState())
        }
    }
}

/** Back on the results (Ad.b_2.h): an open results sheet closes, else the screen goes back through [navigator]. */
@Composable
fun GenerationResultsBack(navigator: TapEvent, getViewModel: () -> Any?) {
    val viewModel = getViewModel() as GenerationViewModel
    val sheet = viewModel.sheetStateFlow.collectAsState().value
    BackHandler {
        if (sheet is ShareContent) viewModel.changeGenerationResultSheetState(LoadingState.IDLE) else navigator.popBackStack()
    }
}

/**
 * A UiState's items in a row (q9.b_2.w): loaded, each through [itemContent]; loading, the progress toolbar's words;
 * failed, its message and Try again ([onRetry]).
 */
@Composable
fun ContinuationList(state: UiState, itemContent: ComposableLambda, onRetry: () -> Unit) {
    when (state) {
        is SuccessUiState -> LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            items((state.data as List<*>?).orEmpty()) { itemContent.invoke(it, currentComposer, 0) }
        }
        is LoadingUiState -> Text(stringResource(R.string.generation_progress_title))
        is FailedState -> Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(state.messageStr ?: stringResource(state.message ?: R.string.error))
            Button(onClick = onRetry) { Text(stringResource(R.string.retry)) }
        }
        else -> Unit
    }
}

/** A continuation offered for a generation more: its image and title; a tap picks it. */
@Composable
fun ContinuationItem(item: Any?, onClick: () -> Unit) {
    val continuation = item as Continuation
    Column(Modifier.size(120.dp, 170.dp).clickable(onClick = onClick), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        AsyncImage(
            model = continuation.image.imageUrl ?: continuation.image.imageObjectPath,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxWidth().weight(1f),
        )
        Text(continuation.title)
    }
}
