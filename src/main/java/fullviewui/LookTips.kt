package fullviewui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.feedback.feedbackSaver
import app.feedback.save
import app.image.model.toImageRequest
import app.outfits.LooksViewModel
import coil.compose.AsyncImage
import com.zentenix.fashion.R
import defaults.TipsSyncCoroutine
import fashion.ui.model.FeedbackStatus
import fashion.ui.model.TipsStatus
import fashion.ui.model.UserLookUiModel

/**
 * The look's style tips in the full view, in their plainest form: while the backend works on them
 * "Preparing your style tips…", then each body part's title and its tips (image, author,
 * description) with Like and Dislike (the tip's feedback, StyleTipsViewModel.setStyleTipsFeedback:
 * the same choice again clears it). The tips shown are marked read on the backend
 * (TipsSyncCoroutine: SetStyleTipsAsReadAction for each tip, which asks only for new ones). A look
 * with no tips shows nothing: asking for them is the subscribers' GET_TIPS, not written here.
 */
@Composable
internal fun LookTips(look: UserLookUiModel, viewModel: LooksViewModel) {
    val lookBackendId = look.lookBackendId ?: return
    val ideas = look.stylingIdeas ?: return
    val tips = ideas.ideas.flatMap { it.tips }
    val tipsState = rememberUpdatedState(tips)
    LaunchedEffect(lookBackendId, tips) {
        @Suppress("UNCHECKED_CAST")
        TipsSyncCoroutine(tipsState as androidx.compose.runtime.State<Any?>, { viewModel }, lookBackendId).invokeSuspend()
    }
    Column {
        Text("${stringResource(R.string.style_tips_label)} ${stringResource(R.string.style_tips_label_suffix)}")
        if (ideas.status == TipsStatus.IN_PROGRESS && tips.isEmpty()) Text(stringResource(R.string.style_tips_pending))
        for (idea in ideas.ideas) {
            Text(idea.title)
            for (tip in idea.tips) {
                Row {
                    AsyncImage(model = tip.image.toImageRequest(LocalContext.current).build(), contentDescription = null, modifier = Modifier.size(48.dp))
                    Column {
                        Text("${tip.authorName}, ${tip.authorNameTitle}")
                        Text(tip.description)
                    }
                }
                Row {
                    for ((status, label) in listOf(FeedbackStatus.LIKE to R.string.style_tip_like, FeedbackStatus.DISLIKE to R.string.style_tip_dislike)) {
                        val chosen = tip.feedback == status
                        TextButton(onClick = { viewModel.feedbackSaver.save(lookBackendId, tip.id, tip.feedback, status) }) {
                            Text(stringResource(label) + if (chosen) " ✓" else "")
                        }
                    }
                }
            }
        }
    }
}
