/*
 * Renders the single-image view from paged data and keeps a one-slot cache of text layout inputs.
 * The image screen checks the prepend, refresh and append load states in turn and may draw a
 * full-size loading indicator for each, while only the refresh state decides whether the pager
 * appears. The layout helper returns the passed-in instance or the shared last-built one when all
 * inputs match; otherwise it builds a new one and makes it the shared one.
 */
@file:JvmName("ImageScreenKt")
package app.gallery4

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.events.ScrollEvent
import app.generation.viewmodel.GenerationViewModel
import app.loading.LoadingIndicator
import app.ui.screens.PagingStateSupplier
import z0.c_2

@Composable
fun ImageScreen(
    generationViewModel: GenerationViewModel?,
    navigator: ScrollEvent,
    images: LazyPagingItems<*>,
    onBackClick: () -> Unit
) {
    val previous = images.loadState
    // An error state in any of the three blocks draws nothing.
    when (previous.prepend) {
        is LoadState.Error -> {}
        is LoadState.Loading -> LoadingIndicator(Modifier.fillMaxSize(), 36)
        else -> {}
    }

    val previous2 = images.loadState
    when (previous2.refresh) {
        is LoadState.Error -> {}
        is LoadState.Loading -> LoadingIndicator(Modifier.fillMaxSize(), 36)
        else -> if (images.itemCount != 0) {
            val pageCount = remember(images) { PagingStateSupplier(images, 4) }
            // The pager reads the count through this lambda rather than getting a fixed number, so
            // it follows the supplier remembered for this images instance.
            val pagerState = rememberPagerState(pageCount = { pageCount() as Int })
            PagerScreen(generationViewModel, navigator, images, pagerState, onBackClick)
        } else {
            LoadingIndicator(Modifier.fillMaxSize(), 36)
        }
    }

    val previous3 = images.loadState
    when (previous3.append) {
        is LoadState.Error -> {}
        is LoadState.Loading -> LoadingIndicator(Modifier.fillMaxSize(), 36)
        else -> {}
    }
}

// Reuses the given instance or the last one built when all inputs match; otherwise builds and stores a new one.
fun rememberTextLayout(
    cached: c_2?,
    layoutDirection: LayoutDirection,
    selectionContainerCoordinates: TextStyle,
    density: Density,
    selectionContainerCoordinates2: FontFamily.Resolver
): c_2 {
    cached?.let {
        // The font resolver must be the very same object, and density matches on its density value
        // alone.
        if (layoutDirection == it.a && selectionContainerCoordinates == it.b && density.density == it.c.density && selectionContainerCoordinates2 === it.d) {
            return it
        }
    }

    c_2.h?.let { lruCache ->
        if (layoutDirection == lruCache.a && selectionContainerCoordinates == lruCache.b && density.density == lruCache.c.density && selectionContainerCoordinates2 === lruCache.d) {
            return lruCache
        }
    }

    // Storing the new instance replaces the shared one, so alternating between two input sets
    // rebuilds on every call.
    return c_2(
        layoutDirection,
        resolveDefaults(selectionContainerCoordinates, layoutDirection),
        density,
        selectionContainerCoordinates2
    ).also { c_2.h = it }
}
