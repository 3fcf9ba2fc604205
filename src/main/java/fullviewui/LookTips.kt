package fullviewui

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.feedback.AnimatedContentRenderer
import app.feedback.FeedbackClickListener
import app.screen2.GalleryState
import viewer.ViewerState
import app.outfits.LooksViewModel
import com.zentenix.fashion.R
import defaults.TipItemContent
import defaults.TipsSyncCoroutine
import fashion.ui.model.FeedbackStatus
import fashion.ui.model.StylingIdeaUiModel
import fashion.ui.model.TipsImageUiModel
import fashion.ui.model.TipsStatus
import fashion.ui.model.UserLookUiModel

/** The tip images' corner radius in dp, which a tapped tip hands on as its image's initial corner radius. */
private const val TIP_CORNER_RADIUS = 8f

/**
 * The look's style tips in the full view: while the backend works on them "Preparing your style tips…", then each
 * body part's title and the row of its tips' images, each drawn by the first commit's [TipItemContent]. A tapped
 * tip's image hands on its TipsImageUiModel (its body part and index), which becomes the selected image of the tips
 * viewer's gallery (viewer.ViewerState over app.screen2.GalleryState; its selected idea is the one of that body part).
 * The viewer's body (ScreenComposables.animatedContent) is in no file, so in its plainest form the viewer's own slots
 * for the tapped tip (app.feedback.AnimatedContentRenderer: the stylist's avatar, name and title, the description)
 * show under the rows on a dark panel, with Like and Dislike through the viewer's FeedbackClickListener (index 0 and
 * 1: the tip's feedback, StyleTipsViewModel.setStyleTipsFeedback for the selected image's look; the same choice again
 * clears it). The tips shown are marked read on the backend (TipsSyncCoroutine:
 * SetStyleTipsAsReadAction for each tip, which asks only for new ones). A look with no tips shows nothing: asking
 * for them is the full view's Style ideas.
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
    // The tips viewer's state: the look, the pager of the chosen body part's images, and its gallery, whose selected
    // image is the tapped tip's TipsImageUiModel (EMPTY until a tip is tapped).
    val lookState = rememberUpdatedState<UserLookUiModel?>(look)
    val gallery = remember(lookBackendId) { GalleryState() }
    val images = rememberPagerState { ideas.ideas.firstOrNull { it.bodyPartName == gallery.selectedTipsImage.value.bodyPartName }?.tips?.size ?: 0 }
    val viewer = remember(lookBackendId, images) { ViewerState(lookState, images, gallery) }
    val selectTip = remember(gallery) { { image: Any? -> gallery.selectedTipsImage.value = image as TipsImageUiModel } }
    Column {
        Text("${stringResource(R.string.style_tips_label)} ${stringResource(R.string.style_tips_label_suffix)}")
        if (ideas.status == TipsStatus.IN_PROGRESS && tips.isEmpty()) Text(stringResource(R.string.style_tips_pending))
        for (idea in ideas.ideas) {
            Text(idea.title)
            TipImages(idea, lookBackendId, selectTip)
        }
        val idea = viewer.rememberSelectedIdea().value as StylingIdeaUiModel?
        val tip = idea?.tips?.getOrNull(gallery.selectedTipsImage.value.imageIndex)
        val tipState = rememberUpdatedState(tip)
        val like = remember(tipState, viewer, viewModel) { FeedbackClickListener(tipState, viewer, viewModel, 0) }
        val dislike = remember(tipState, viewer, viewModel) { FeedbackClickListener(tipState, viewer, viewModel, 1) }
        if (tip != null) {
            // The tips viewer's slots for the tip shown: its stylist's avatar, name and title, and its description.
            Column(Modifier.background(Color(0xFF212121))) {
                for (slot in listOf(AnimatedContentRenderer.VISIBLE_INSTANCE, AnimatedContentRenderer.FEEDBACK_INSTANCE, AnimatedContentRenderer.CONTENT_INSTANCE)) {
                    AnimatedContent(tip, label = "tip") { shownTip -> slot(this, shownTip) }
                }
            }
            Row {
                for ((status, label, listener) in listOf(Triple(FeedbackStatus.LIKE, R.string.style_tip_like, like), Triple(FeedbackStatus.DISLIKE, R.string.style_tip_dislike, dislike))) {
                    val chosen = tip.feedback == status
                    TextButton(onClick = { listener(status) }) {
                        Text(stringResource(label) + if (chosen) " ✓" else "")
                    }
                }
            }
        }
    }
}

/** A body part's row of tip images, one lazy item a tip, each drawn by the first commit's TipItemContent. */
@Composable
private fun TipImages(idea: StylingIdeaUiModel, lookBackendId: String, onTipSelected: (Any?) -> Unit) {
    val imageModifier = Modifier.size(72.dp).clip(RoundedCornerShape(TIP_CORNER_RADIUS.dp)).testTag(TIP_IMAGE_TAG)
    val item = remember(idea, lookBackendId, onTipSelected) {
        TipItemContent(idea.tips, imageModifier, onTipSelected, lookBackendId, idea, TIP_CORNER_RADIUS)
    }
    LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        items(idea.tips.size, key = { idea.tips[it].id }) { index -> item.invoke(this, index, currentComposer, 0) }
    }
}

/** The test tag of a style tip's image in the full view. */
const val TIP_IMAGE_TAG = "style_tip_image"
