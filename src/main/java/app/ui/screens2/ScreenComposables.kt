package app.ui.screens2

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.error.ErrorUiState
import app.error.UiState
import app.theme.BulletsContent
import buttons.defaultButtonSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.platform.LocalDensity
import app.feature.pager.LazyListItemsBlock
import app.feature.pager.PagerProgress
import app.feature.pager.PagerStyle
import app.feature.pager.ScrollCenterCollectCoroutine
import com.zentenix.fashion.R

/**
 * The app's screens in their compiled form (called with an explicit composer, from Kotlin and
 * Java): each screen's composable is a member here, or an extension where it belongs to its
 * feature (the activity content's mainNavHost is in app.main.ui).
 */
object ScreenComposables {
    /** A loaded image's drawable as a bitmap (the drawable's own bitmap when it has one). */
    @JvmStatic
    fun drawableToBitmap(drawable: Drawable): Bitmap = drawable.toBitmap()

    // The shared UI kit's members, from an explicit composer: each hands on to app.ui.common's.

    /** A screen's top bar (restart lambda app.screen.TitleComposable). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ScreenTopBar(title: String, showBack: Boolean, elevation: Float, onBack: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.ui.common.runKit(composer) { app.ui.common.ScreenTopBar(title, showBack, elevation, onBack) }

    // A pager's page indicator (written from its restart lambdas app.feature.pager
    // PagerIndicatorEffect and PagerScrollEffect): a row or column of the first commit's dots
    // (LazyListItemsBlock's ScreenHelpers.PagerIndicatorDot) that ScrollCenterCollectCoroutine
    // keeps following the pager.

    /**
     * The indicator of [pagerState]: [pageCount] dots (the pager's own count when null) of [size]
     * dp, the current one [activeSize] long, [spacing] dp apart, in [color] (ARGB) faded to
     * [minAlpha] away from the current page, [visibleCount] of them in view along [orientation].
     * Called with an explicit composer; the arguments a caller leaves to their defaults
     * ([modifier], [pageCount]) arrive as null.
     */
    @JvmStatic
    fun ImagePager(
        modifier: Modifier?,
        pagerState: PagerState,
        pageCount: Int?,
        color: Long,
        visibleCount: Int,
        minAlpha: Float,
        size: Float,
        activeSize: Float,
        spacing: Float,
        orientation: PagerStyle,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            val count = pageCount ?: pagerState.pageCount
            val progress = remember(pagerState) { mutableStateOf(PagerProgress(0f, pagerState.currentPage, false)) }
            val itemCount = remember { mutableStateOf(count) }
            itemCount.value = count
            val listState = rememberLazyListState()
            val pitch = with(LocalDensity.current) { (size + spacing).dp.toPx() }
            LaunchedEffect(pagerState, visibleCount, pitch) {
                ScrollCenterCollectCoroutine(pagerState, progress, visibleCount, listState, pitch, itemCount).invoke(this)
            }
            val length = (size + spacing) * minOf(visibleCount, count) + (activeSize - size)
            PagerLayout(
                modifier ?: Modifier, orientation, listState, count, progress.value,
                minAlpha, size, activeSize, spacing, color, length,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }

    /**
     * The indicator's list along [orientation], [length] dp long, scrolled by [listState] (not by
     * the user): [pageCount] dots showing [progress].
     */
    @JvmStatic
    @Composable
    fun PagerLayout(
        modifier: Modifier,
        orientation: PagerStyle,
        listState: LazyListState,
        pageCount: Int,
        progress: PagerProgress,
        minAlpha: Float,
        size: Float,
        activeSize: Float,
        spacing: Float,
        color: Long,
        length: Float,
    ) {
        val content = LazyListItemsBlock(
            pageCount, progress, color, minAlpha, size, activeSize, orientation,
            if (orientation == PagerStyle.Horizontal) 0 else 1,
        )
        if (orientation == PagerStyle.Horizontal) {
            LazyRow(
                modifier.width(length.dp),
                state = listState,
                horizontalArrangement = Arrangement.spacedBy(spacing.dp),
                verticalAlignment = Alignment.CenterVertically,
                userScrollEnabled = false,
                content = content,
            )
        } else {
            LazyColumn(
                modifier.height(length.dp),
                state = listState,
                verticalArrangement = Arrangement.spacedBy(spacing.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                userScrollEnabled = false,
                content = content,
            )
        }
    }

    // The bundles and subscription sections (written from their callers: BulletsContent, the
    // restart lambda app.theme.ButtonContent, and the bundles screen).

    /**
     * One bullet of an offer: a check mark and [value]; with no value, a placeholder bar of a
     * line's height while the bullets load.
     */
    @JvmStatic
    @Composable
    fun SectionHeader(modifier: Modifier = Modifier, value: String? = null) {
        Row(modifier, verticalAlignment = Alignment.CenterVertically) {
            if (value == null) {
                Box(Modifier.fillMaxWidth(0.7f).height(20.dp).background(Color.LightGray, RoundedCornerShape(4.dp)))
            } else {
                Text("\u2713", color = MaterialTheme.colorScheme.primary)
                Spacer(Modifier.width(12.dp))
                Text(value, style = MaterialTheme.typography.bodyLarge)
            }
        }
    }

    /**
     * The offer's bullets, [bullets] being their load state (a list of strings once loaded),
     * drawn by BulletsContent as the state changes; a tap on a failed load retries ([onClick]).
     */
    @JvmStatic
    @Composable
    fun SubscriptionBulletsSection(modifier: Modifier, bullets: MutableState<UiState>, onClick: () -> Unit) {
        AnimatedContent(
            targetState = bullets.value,
            modifier = modifier.clickable(enabled = bullets.value is ErrorUiState, onClick = onClick),
            label = "bullets",
        ) { state -> BulletsContent(this, state) }
    }

    /** The offer's buy button, enabled while [isEnabled] holds (a pack or plan is chosen). */
    @JvmStatic
    @Composable
    fun PremiumButtonSection(modifier: Modifier, isEnabled: MutableState<Boolean>, onClick: () -> Unit) {
        Button(onClick = onClick, modifier = modifier.fillMaxWidth().height(defaultButtonSize()), enabled = isEnabled.value) {
            Text(stringResource(R.string.action_continue))
        }
    }
}
