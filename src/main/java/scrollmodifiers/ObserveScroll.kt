package scrollmodifiers

import androidx.compose.ui.Modifier
import app.ui.scroll.ScrollObserver

/**
 * The scrolling content's modifier with the screen's scroll observer (LocalScrollObserver). The
 * observer reads the grid's state when asked (ScrollObserver.isScrolledPast), so nothing is added
 * to the content's modifier.
 */
fun observeScroll(modifier: Modifier, observer: ScrollObserver): Modifier = modifier
