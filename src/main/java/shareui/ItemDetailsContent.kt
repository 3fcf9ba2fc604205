package shareui

import analytics.AnalyticsTracker
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.compose.animation.AnimatedContent
import app.share.ComposeContentLambda
import app.image.model.toImageRequest
import app.locals.CompositionLocals
import app.parcelable.AlroZaArgs
import app.share.ReviewPromptCoroutine
import app.share.ShareViewModel
import app.share.UiStateCheck
import app.util3.imagesOf
import coil.compose.AsyncImage
import viewmodels.ShareActionSheetViewModel

/**
 * The outfit library's share sheet (share_action_sheet/{args}): the look's image (no heading: a
 * look's ShareResult.title is its backend id, as ActionDispatcher kind 7 fills it), then Save, which saves the images to the device, and Share,
 * which hands them to the system chooser (ShareActions kinds 0 and 1 over the sheet's view model,
 * DI id 18, unless one is given); for one look, Delete (ActionDispatcher kind 28, its forced delete):
 * the first commit's body, ComposeContentLambda kind 0, whose loading indicator stands for the
 * buttons while the share runs (or the save, or the look's update); once one is done, ReviewPromptCoroutine asks for an
 * in-app review (unless the look's update succeeded) and closes the sheet.
 */
@Composable
fun ItemDetailsContent(
    scope: ColumnScope,
    navigator: ShareActionSheetViewModel,
    args: AlroZaArgs,
    viewModel: ShareViewModel?,
) {
    val shareViewModel = viewModel ?: hiltViewModel<ShareViewModel>()
    val analytics = CompositionLocals.LocalAnalytic.current as AnalyticsTracker
    val context = LocalContext.current
    val shareState = shareViewModel.shareHelper.state.collectAsState()
    val saveStatus = shareViewModel.shareHelper.status.collectAsState()
    val lookState = shareViewModel.looksSlice.updatedTagsState.collectAsState()
    val isLoading = UiStateCheck(shareState, saveStatus, lookState, 0)()
    val isDone = remember { mutableStateOf(false) }
    LaunchedEffect(shareViewModel) {
        snapshotFlow { UiStateCheck(shareState, saveStatus, lookState, 1)() }.collect { isDone.value = it }
    }
    LaunchedEffect(isDone.value) { ReviewPromptCoroutine(isDone, lookState, shareViewModel, context, navigator)(this) }
    with(scope) {
        imagesOf(args).firstOrNull()?.let {
            AsyncImage(it.toImageRequest(context).build(), null, Modifier.fillMaxWidth().heightIn(max = 320.dp))
        }
        // The first commit's body (ComposeContentLambda kind 0) switches on the loading flag:
        // a progress indicator while the share, save or look update runs, else the buttons.
        AnimatedContent(targetState = isLoading, label = "share") { loading ->
            ComposeContentLambda(analytics, shareViewModel, args, 0)(this, loading)
        }
    }
}
