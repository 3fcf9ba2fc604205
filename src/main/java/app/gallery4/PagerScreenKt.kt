/*
 * Shows a full-screen image pager with back handling at two levels. The pager screen remembers a
 * back callback that wraps the caller's back action and a share action built from the images,
 * pager state and generation view model. It passes both to the overlay with no sheet state, so the
 * overlay creates its own bottom-sheet scaffold state. The overlay adds a second back handler that
 * is enabled only while that sheet is expanded. A separate helper scans annotated text for link
 * annotations.
 */
@file:JvmName("PagerScreenKt")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.gallery4

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.paging.compose.LazyPagingItems
import app.action.ActionRunnable
import app.events.ScrollEvent
import app.feature.outfit.DeferredAction
import app.generation.viewmodel.GenerationViewModel
import app.list.LaunchAction
import app.ui.pager.PagerWithIndicator
import o0.d_2
import o0.x0_2
import y1.g_2

@Composable
fun PagerScreen(
    generationViewModel: GenerationViewModel?,
    navigator: ScrollEvent,
    images: LazyPagingItems<*>,
    pagerState: PagerState,
    onBackClick: () -> Unit
) {
    val remembered = remember(onBackClick) { ActionRunnable(26, onBackClick) }
    BackHandler(onBack = remembered as () -> Unit)
    val remembered2 = remember(images, pagerState, generationViewModel) {
        DeferredAction(images, pagerState, generationViewModel, 24)
    }
    PagerOverlay(images, null, pagerState, onBackClick, remembered2 as () -> Unit)
}

@Composable
fun PagerOverlay(
    images: LazyPagingItems<*>,
    sheetState: BottomSheetScaffoldState?,
    pagerState: PagerState,
    onBackClick: () -> Unit,
    onShareClicked: () -> Unit
) {
    val scaffoldState = sheetState ?: rememberBottomSheetScaffoldState()
    val composerImpl = rememberCoroutineScope()
    val isExpanded = scaffoldState.bottomSheetState.currentValue == BottomSheetValue.Expanded
    val remembered = remember(composerImpl, scaffoldState) { LaunchAction(composerImpl, scaffoldState, 1) }
    // Composed after the pager screen's handler, so while the sheet is expanded this one receives
    // back first and the outer back action does not run.
    BackHandler(isExpanded, remembered as () -> Unit)
    PagerWithIndicator(
        x0_2.a(Modifier.fillMaxSize(), d_2.e(currentComposer).c),
        pagerState,
        images,
        onBackClick,
        onShareClicked
    )
}

// True when a link annotation overlaps the whole text range.
fun hasLinkAnnotation(annotatedString: AnnotatedString): Boolean {
    val length = annotatedString.text.length
    // A null or empty annotation list gives false; otherwise the loop stops at the first link
    // annotation that passes the range check against the span 0 to the text length.
    annotatedString.annotations?.let { list ->
        var i = 0
        val size = list.size
        while (i < size) {
            val range = list.get(i)
            if (range.item is LinkAnnotation) {
                if (g_2.c(0, length, range.start, range.end)) {
                    return true
                }
            }
            i++
        }
    }
    return false
}
