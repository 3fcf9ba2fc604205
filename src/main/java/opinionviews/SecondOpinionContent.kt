package opinionviews

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.image.model.toImageRequest
import coil.compose.AsyncImage
import com.zentenix.fashion.R
import items.ItemController
import modelstate.SecondOpinionModelState
import usecases.SetSecondOpinionAsRead

/**
 * The second opinion section's body: while the backend works, a line saying so; once done, the
 * author (avatar, name and title) and the text, and the opinion shown is marked read
 * ([setSecondOpinionAsRead], which asks the backend only for a new one).
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun SecondOpinionContent(state: SecondOpinionModelState, itemController: ItemController, setSecondOpinionAsRead: SetSecondOpinionAsRead) {
    when (state) {
        SecondOpinionModelState.None -> Unit
        is SecondOpinionModelState.InProgress -> Text(stringResource(R.string.second_opinion_pending))
        is SecondOpinionModelState.Done -> {
            val opinion = state.opinion
            LaunchedEffect(opinion) { setSecondOpinionAsRead() }
            Column {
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
}
