package fullviewui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.image.model.toImageRequest
import app.outfit3.SetSecondOpinionAsReadAction
import app.outfits.LooksViewModel
import coil.compose.AsyncImage
import fashion.ui.model.TipsStatus
import fashion.ui.model.UserLookUiModel
import kotlinx.coroutines.launch

/**
 * The look's second opinion (the AI stylist's comment) in the full view, in its plainest form: its
 * title, and once the backend is done its author (avatar, name and title) and text. A done
 * opinion shown is marked read as the look screen's setSecondOpinionAsRead does (DispatchAction
 * kind 5): SetSecondOpinionAsReadAction in the read-state slice's scope, which asks the backend
 * only for a new one and keeps the look's opinion as the backend then gives it. A look with no
 * second opinion shows nothing.
 */
@Composable
internal fun LookSecondOpinion(look: UserLookUiModel, viewModel: LooksViewModel) {
    val opinion = look.secondOpinion ?: return
    val done = opinion.status == TipsStatus.DONE
    if (done) {
        LaunchedEffect(look.lookBackendId, opinion) {
            val slice = viewModel.readStateSlice
            slice.scope.launch { SetSecondOpinionAsReadAction(slice, look)() }
        }
    }
    Column {
        Text(opinion.title)
        if (done) {
            Row {
                opinion.authorAvatar?.let {
                    AsyncImage(model = it.toImageRequest(LocalContext.current).build(), contentDescription = null, modifier = Modifier.size(48.dp))
                }
                Text("${opinion.authorName}, ${opinion.authorNameTitle}")
            }
            Text(opinion.text)
        }
    }
}
